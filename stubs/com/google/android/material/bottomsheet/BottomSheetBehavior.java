// Stand-in for Material's BottomSheetBehavior, by the obfuscated members the code reads: M is its
// drag helper, L its state (2 = settling), C(state) sets the state, E(child, state, releasing)
// settles the sheet at a state (no drag or animation runs here, so it lands there at once).
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    public ViewDragHelper M;
    public int L;

    public void C(int state) {
        L = state;
    }

    public void E(View child, int state, boolean releasing) {
        C(state);
    }
}
