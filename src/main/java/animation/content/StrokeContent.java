/*
 * Builds a stroke from the stroke model. Cap and join types are mapped to Android Paint values and
 * passed, with width, opacity, miter limit and dash settings, to StrokeContentBase, while the
 * color comes from its own animation. Each draw sets the paint color from that animation before
 * the base draw, and a hidden stroke draws nothing.
 */
package animation.content;

import android.graphics.Canvas;
import android.graphics.Matrix;

import keyframe.ColorAnimation;
import keyframe.KeyframeAnimation;
import layer.AnimationLayer;
import model.StrokeModel;
import render.AnimatedDrawable;
import render.EnumIndex;

public final class StrokeContent extends StrokeContentBase
{
    public final boolean hidden;

    public final ColorAnimation colorAnimation;

    public StrokeContent(AnimatedDrawable callback, AnimationLayer animationHost, StrokeModel model)
    {
        // Cap ordinal 0 maps to BUTT, 1 to ROUND and any other to SQUARE; join ordinal 0 maps to
        // MITER, 1 to ROUND, 2 to BEVEL and any other to null.
        super(callback, animationHost,
                EnumIndex.ordinal(model.capType) != 0 ?
                        EnumIndex.ordinal(model.capType) != 1 ?
                                android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.ROUND : android.graphics.Paint.Cap.BUTT,
                EnumIndex.ordinal(model.joinType) != 0 ?
                        EnumIndex.ordinal(model.joinType) != 1 ?
                                EnumIndex.ordinal(model.joinType) != 2 ?
                                        null : android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.ROUND : android.graphics.Paint.Join.MITER,
                model.miterLimit, model.opacity, model.width,
                model.dashPattern, model.dashOffset);

        hidden = model.hidden;
        KeyframeAnimation aAnim = model.color.createAnimation();
        colorAnimation = (ColorAnimation) aAnim;
        aAnim.addUpdateListener(this);
        animationHost.addAnimation(aAnim);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha)
    {
        if (hidden)
        {
            return;
        }

        ColorAnimation anim = colorAnimation;
        // colorAt gets the current keyframe and interpolated progress directly, so the color is
        // recomputed on each draw.
        int color = anim.colorAt(anim.currentKeyframe(), anim.interpolatedProgress());
        paint.setColor(color);

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
