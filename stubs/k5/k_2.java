// Stand-in for Material's Snackbar.SnackbarLayout: the bar; child 0 is its content row.
package k5;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class k_2 extends FrameLayout {
    public k_2(Context context) {
        super(context);
        setBackgroundColor(0xFF323232);
        addView(new SnackbarContentLayout(context));
    }
}
