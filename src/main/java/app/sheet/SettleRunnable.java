/*
 * Captures a BottomSheetBehavior, a view and a target state, and on run asks the behavior's E to
 * move that view to the state, with false as the last argument.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SettleRunnable implements Runnable {

  public final BottomSheetBehavior behavior;
  public final View view;
  public final int state;

  public SettleRunnable(BottomSheetBehavior behavior2, View view2, int i) {
    this.behavior = behavior2;
    this.view = view2;
    this.state = i;
  }

  @Override
  public void run() {
      behavior.E(view, state, false);
  }
}
