/*
 * Accessibility command that passes its stored action value to the bottom sheet behavior's B
 * method, then always returns true to report the command as handled.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAccessibilityCommand implements AccessibilityViewCommand {

  public final BottomSheetBehavior behavior;
  public final int action;

  public SheetAccessibilityCommand(BottomSheetBehavior behavior2, int action) {
    this.behavior = behavior2;
    this.action = action;
  }

  @Override
  public boolean a(View view) {
      behavior.B(action);
      return true;
  }
}
