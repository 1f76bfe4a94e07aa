// Stand-in for AppCompat's AlertDialog: a platform AlertDialog built from the builder's params.
// Its Builder keeps the params in P; create() builds a new dialog each call.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    public final View view;

    public AlertDialog(AlertController.AlertParams p) {
        super(p.mContext);
        view = p.mView;
        setCancelable(p.mCancelable);
        setTitle(p.mTitle);
        setMessage(p.mMessage);
        setView(p.mView);
        setButton(BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
        setButton(BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            P.mContext = context;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(P);
        }
    }
}
