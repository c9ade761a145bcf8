/*
 * Keeps a view visually in place while the keyboard inset animates, then eases it to its new
 * layout position. b records the view's screen Y before layout changes. e measures the new Y and
 * offsets the view by the difference. d moves that offset toward zero as the IME animation
 * progresses, and a clears it at the end.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import motion.AnimationMath;

import java.util.List;

public final class InsetsTranslationCallback extends WindowInsetsAnimationCompat.Callback {

  public final int[] location = new int[2];

  public final View view;

  public int translationY;

  public int initialY;

  public InsetsTranslationCallback(final View view) {
    // Stop mode means the callbacks are not dispatched on to child views.
    super(DISPATCH_MODE_STOP);
    this.view = view;
  }

  @Override
  public void a(final WindowInsetsAnimationCompat animation) {
    view.setTranslationY(0f);
  }

  @Override
  public void b() {
    view.getLocationOnScreen(location);
    initialY = location[1];
  }

  @Override
  public WindowInsetsCompat d(final WindowInsetsCompat insets,
                              final List runningAnimations) {
    // Only the first animation carrying the IME type drives the translation.
    for (final WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) runningAnimations) {
      // 8 is the IME inset type
      if ((animation.c() & 8) != 0) {
        view.setTranslationY(AnimationMath.interpolate(animation.b(), translationY, 0));
        break;
      }
    }
    return insets;
  }

  @Override
  public WindowInsetsAnimationCompat.BoundsCompat e(final WindowInsetsAnimationCompat.BoundsCompat bounds) {
    view.getLocationOnScreen(location);
    final int lastY = location[1];
    // Example: initial Y 1500 and new Y 900 give translationY 600, which pushes the view back down
    // to where it started.
    translationY = initialY - lastY;
    view.setTranslationY(translationY);
    return bounds;
  }
}
