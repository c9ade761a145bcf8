/*
 * Animator update listener reused for three targets, chosen by kind. Kind 0 pushes the animated
 * float into a bottom sheet's shape background. Kind 1 sets a layer group's progress from a frame
 * animator's position. Any other kind forwards the float to a TextInputLayout member. target is
 * cast according to kind, so kind and target type must match or the cast throws.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import frames.FramePlayer;
import frames.FrameRange;
import layer.LayerGroup;
import playback.FrameAnimator;
import shape.ShapeBackground;
import shape.ShapeState;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public SheetAnimationListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                ShapeBackground background = ((BottomSheetBehavior) this.target).i;
                if (background != null) {
                    ShapeState shapeState = background.state;
                    // Only a changed value marks the background dirty and invalidates it, so
                    // frames that repeat the same value cause no redraw.
                    if (shapeState.interpolation != floatValue) {
                        shapeState.interpolation = floatValue;
                        background.dirty = true;
                        background.invalidateSelf();
                    }
                }
                return;
            case 1:
                FramePlayer player = (FramePlayer) this.target;
                LayerGroup layerGroup = player.rootLayer;
                if (layerGroup != null) {
                    FrameAnimator animator = player.animator;
                    FrameRange frameRange = animator.range;
                    float f = 0.0f;
                    if (frameRange != null) {
                        float f2 = frameRange.startFrame;
                        // Normalises the current frame into the range: start 10, end 30 and frame
                        // 20 give 0.5. With no range, progress stays 0.
                        f = (animator.frame - f2) / (frameRange.endFrame - f2);
                    }
                    layerGroup.setProgress(f);
                    return;
                }
                return;
            default:
                ((TextInputLayout) this.target).v0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
