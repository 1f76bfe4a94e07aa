// Stand-in for AppCompat's AlertDialog: a platform AlertDialog built from the builder's params; d() dismisses.
package f;

import android.app.AlertDialog;
import android.view.View;

public class n_2 extends AlertDialog {
    public final View view;

    public n_2(i_2 p) {
        super(p.context);
        view = p.view;
        setCancelable(p.k);
        setTitle(p.title);
        setMessage(p.f);
        setView(p.view);
        setButton(BUTTON_POSITIVE, p.g, p.h);
        setButton(BUTTON_NEGATIVE, p.i, p.j);
    }

    public final void d() {
        dismiss();
    }
}
