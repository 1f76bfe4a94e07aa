// Stand-in for Material's Snackbar: f() makes a bar over the view's content, g() shows it at the bottom for ~2 s.
package k5;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class n_2 {
    public final ViewGroup a;
    public final k_2 c;

    n_2(ViewGroup parent, String text) {
        a = parent;
        c = new k_2(parent.getContext());
        ((SnackbarContentLayout) c.getChildAt(0)).getMessageView().setText(text);
    }

    public static n_2 f(View view, String text) {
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
        return new n_2(parent, text);
    }

    public void g() {
        a.addView(c, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        c.postDelayed(() -> a.removeView(c), 2000);
    }
}
