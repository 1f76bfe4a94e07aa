// Stand-in for Material's Snackbar: make() builds a bar over the view's content, show() shows it at
// the bottom for ~2 s.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Snackbar {
    /** The bar; child 0 is its content row. */
    public static class SnackbarLayout extends FrameLayout {
        public SnackbarLayout(Context context) {
            super(context);
            setBackgroundColor(0xFF323232);
            addView(new SnackbarContentLayout(context));
        }
    }

    public final ViewGroup parent;
    public final SnackbarLayout view;

    Snackbar(ViewGroup parent, String text) {
        this.parent = parent;
        view = new SnackbarLayout(parent.getContext());
        ((SnackbarContentLayout) view.getChildAt(0)).getMessageView().setText(text);
    }

    public static Snackbar make(View view, String text) {
        // The nearest content frame, else the outermost frame above the view.
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        return new Snackbar(parent, text);
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        view.postDelayed(() -> parent.removeView(view), 2000);
    }
}
