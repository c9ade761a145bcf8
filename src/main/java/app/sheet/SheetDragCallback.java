/*
 * Drag callback for a bottom sheet. It locks horizontal movement and clamps the vertical position
 * between the behavior's x() top and a lower bound that depends on hideability. It mirrors the
 * drag state, and on release it picks a target state from the velocity and the view's top, then
 * hands that state to E to settle. i decides whether a touched child may be captured. The state
 * numbers are the library's STATE_DRAGGING 1, STATE_EXPANDED 3, STATE_COLLAPSED 4, STATE_HIDDEN 5
 * and STATE_HALF_EXPANDED 6.
 */
package app.sheet;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class SheetDragCallback extends ViewDragHelper.Callback {

  public final BottomSheetBehavior behavior;

  public SheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
    this.behavior = bottomSheetBehavior;
  }

  /**
   * Returns the current left, so horizontal drags never move the sheet.
   */
  public final int a(int i, View view) {
    return view.getLeft();
  }

  /**
   * Clamps the proposed top between x() and d(); for example, x() 100 and d() 800 turn a proposed
   * 50 into 100.
   */
  public final int b(int i, View view) {
      return MathUtils.a(i, this.behavior.x(), d());
  }

  public final int d() {
      BottomSheetBehavior bottomSheetBehavior = this.behavior;
      if (bottomSheetBehavior.I) {
          return bottomSheetBehavior.T;
      }
      return bottomSheetBehavior.G;
  }

  /**
   * When the drag helper enters state 1 (dragging) and K is set, the behavior is switched to
   * dragging as well.
   */
  public final void f(int i) {
      BottomSheetBehavior bottomSheetBehavior = this.behavior;
      if (i == 1 && bottomSheetBehavior.K) {
          bottomSheetBehavior.C(1);
      }
  }

  public final void g(View view, int i, int i2) {
      // Only the second int argument is forwarded to u; the first is not used.
      this.behavior.u(i2);
  }

  public final void h(View view, float f, float f2) {
      // f is the horizontal and f2 the vertical release velocity; i starts at 6, so paths that
      // never assign it settle half-expanded.
      int i = 6;
      boolean z;
      BottomSheetBehavior bottomSheetBehavior = this.behavior;
      // Upward fling: expand when fit-to-contents flag b is set; otherwise stay half-expanded if
      // the top is below E_3, and expand if it is at or above it.
      if (f2 < 0.0f) {
          if (bottomSheetBehavior.b) {
              i = 3;
          } else {
              int top = view.getTop();
              System.currentTimeMillis();
              bottomSheetBehavior.getClass();
              if (top > bottomSheetBehavior.E_3) {
                  i = 6;
              } else {
                  i = 3;
              }
          }
      } else {
          // Downward or zero velocity: hiding is considered only when the sheet is hideable and D
          // approves the release.
          if (!bottomSheetBehavior.I || !bottomSheetBehavior.D(view, f2)) {
              z = false;
          } else if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > bottomSheetBehavior.d)) {
              if (view.getTop() <= (bottomSheetBehavior.x() + bottomSheetBehavior.T) / 2) {
                  if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.x()) < Math.abs(view.getTop() - bottomSheetBehavior.E_3)) {
                      i = 3;
                  } else {
                      i = 6;
                  }
              } else {
                  i = 5;
              }
              z = true;
          } else {
              i = 5;
              z = true;
          }
          // No hide decision. Horizontal or zero vertical velocity snaps to the nearest resting
          // position. A vertical downward fling collapses, unless b is clear and the top is nearer
          // E_3 than G, which keeps 6.
          if (!z) {
              if (f2 == 0.0f || Math.abs(f) > Math.abs(f2)) {
                  int top2 = view.getTop();
                  if (bottomSheetBehavior.b) {
                      if (Math.abs(top2 - bottomSheetBehavior.D) < Math.abs(top2 - bottomSheetBehavior.G)) {
                          i = 3;
                      } else {
                          i = 4;
                      }
                  } else {
                      int i2 = bottomSheetBehavior.E_3;
                      if (top2 < i2) {
                          // Compares the top with its own distance to G: top 300 and G 900 give
                          // 300 < 600, so expand; otherwise i keeps 6.
                          if (top2 < Math.abs(top2 - bottomSheetBehavior.G)) {
                              i = 3;
                          } else {
                              bottomSheetBehavior.getClass();
                          }
                      } else if (Math.abs(top2 - i2) < Math.abs(top2 - bottomSheetBehavior.G)) {
                          bottomSheetBehavior.getClass();
                      } else {
                          i = 4;
                      }
                  }
              } else if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.E_3) < Math.abs(view.getTop() - bottomSheetBehavior.G)) {
                  bottomSheetBehavior.getClass();
              } else {
                  i = 4;
              }
          }
      }
      bottomSheetBehavior.getClass();
      // Every branch ends here with the chosen state.
      bottomSheetBehavior.E(view, i, true);
  }

  /**
   * Refuses capture while state L is dragging or a0 is set. When expanded and the pointer matches
   * Y, a scrolling child that can still scroll up keeps the gesture. Otherwise capture succeeds
   * only for the exact view held in U.
   */
  public final boolean i(int i, View view) {
      BottomSheetBehavior bottomSheetBehavior = this.behavior;
      int i2 = bottomSheetBehavior.L;
      if (i2 == 1 || bottomSheetBehavior.a0) {
          return false;
      }
      if (i2 == 3 && bottomSheetBehavior.Y == i) {
          Reference weakReference = bottomSheetBehavior.V;
          View view2 = null;
          if (weakReference != null) {
              view2 = (View) weakReference.get();
          }
          if (view2 != null && view2.canScrollVertically(-1)) {
              return false;
          }
      }
      System.currentTimeMillis();
      Reference weakReference2 = bottomSheetBehavior.U;
      if (weakReference2 == null || weakReference2.get() != view) {
          return false;
      }
      return true;
  }
}
