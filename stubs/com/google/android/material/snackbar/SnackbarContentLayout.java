// Stand-in for Material's SnackbarContentLayout: a row holding the message text.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike Material's, this row holds no action button, only the message.
 */
public class SnackbarContentLayout extends LinearLayout {
    private final TextView message;

    public SnackbarContentLayout(Context context) {
        super(context);
        message = new TextView(context);
        message.setPadding(32, 28, 32, 28);
        addView(message);
    }

    public TextView getMessageView() {
        return message;
    }
}
