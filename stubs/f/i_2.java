// Stand-in for AppCompat's AlertController.AlertParams: what the dialog builder collects.
package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class i_2 {
    public Context context;
    public CharSequence title;
    public View view;
    public boolean k = true;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
