// Stand-in for Material's BottomSheetBehavior, by the obfuscated members the code reads: M is its
// drag helper, L its state (2 = settling), C(state) sets the state.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    public ViewDragHelper M;
    public int L;

    public void C(int state) {
        L = state;
    }
}
