// Stand-in for AppCompat's AlertController: only its AlertParams, what the dialog builder collects.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * In AppCompat, AlertController also builds and binds the dialog's views, and its AlertParams has
 * more fields and applies them to the controller; this stub keeps only these collected fields and
 * has no behaviour.
 */
public final class AlertController {
    public static final class AlertParams {
        public Context mContext;
        public CharSequence mTitle;
        public View mView;
        public boolean mCancelable = true;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
