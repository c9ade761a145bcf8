/*
 * Builds an animation from the count model's amount, registers it with the layer host and listens
 * to it, so each value change makes the drawable callback invalidate itself. It adds no contents
 * of its own. ShapeFillContent collects instances of it from the contents before a shape and hands
 * them to its path animation as modifiers.
 */
package animation.content;

import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.ValueChangeListener;
import layer.AnimationLayer;
import model.CountModel;
import model.ShapeData;
import render.AnimatedDrawable;

public final class CountAnimator implements ValueChangeListener, Content
{
    public final AnimatedDrawable callback;
    public ShapeData shapeData;
    public final KeyframeAnimation amount;

    public CountAnimator(AnimatedDrawable callback, AnimationLayer animationHost, CountModel model)
    {
        this.callback = callback;
        amount = model.amount.createAnimation();
        animationHost.addAnimation(amount);
        amount.addUpdateListener(this);
    }

    /**
     * Returns a remainder with the sign of y by stepping the truncated quotient down one when the
     * signs differ and the division leaves a remainder. Example: x = -7, y = 3 gives x / y = -2;
     * -2 * 3 != -7, so mod = -3 and the result is -7 + 9 = 2. A y of zero throws
     * ArithmeticException.
     */
    public static int floorMod(int x, int y)
    {
        int mod = x / y;
        if ((x ^ y) < 0 && mod * y != x)
        {
            mod--;
        }
        return x - mod * y;
    }

    @Override
    public final void onValueChanged()
    {
        callback.invalidateSelf();
    }

    @Override
    public final void addContents(List contentsBefore, List contentsAfter) {
    }
}
