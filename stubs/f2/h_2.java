// Stand-in for an obfuscated Material bottom-sheet settle runnable: e is its BottomSheetBehavior, b
// the state it settles to, c whether it is posted; a(state) settles the sheet into a state.
package f2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class h_2 {
    public Object e;
    public int b;
    public boolean c;

    public void a(int state) {
        ((BottomSheetBehavior) e).C(state);
    }
}
