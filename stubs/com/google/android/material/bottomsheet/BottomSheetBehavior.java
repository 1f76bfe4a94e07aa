// Stand-in for Material's bottom-sheet behaviour: settles the sheet's view to a state.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    public int state = 4;

    /** 3 expanded, 4 collapsed show the sheet; 5 hidden hides it. */
    public void C(View view, boolean animate, int newState) {
        state = newState;
        view.setVisibility(newState == 5 ? View.GONE : View.VISIBLE);
    }
}
