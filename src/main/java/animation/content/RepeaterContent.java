/*
 * Repeats a wrapped group content a number of times given by the copies animation, placing each
 * copy with the transform's per-copy matrix at its index plus offset. Copies, offset and every
 * transform animation are registered with the layer host, and any change invalidates the drawable
 * callback. getPath merges every copy into one shared path, while draw renders the group once per
 * copy with alpha blended from the transform's start opacity to its end opacity. The constructor
 * leaves content null, so it must be assigned before getPath, draw, getBounds or addContents are
 * called.
 */
package animation.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import animatable.AnimatableFloat;
import animatable.AnimatableTransform;
import keyframe.FloatAnimation;
import keyframe.KeyframeAnimation;
import keyframe.TransformAnimation;
import keyframe.ValueChangeListener;
import layer.AnimationLayer;
import lottie.util.MathUtils2;
import model.RepeaterModel;
import render.AnimatedDrawable;

public final class RepeaterContent implements DrawableContent, NumPadKeyAction, ValueChangeListener, Content
{
    /**
     * Scratch matrix and path are reused by every getPath and draw call, so a path returned
     * earlier is overwritten by the next getPath.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public final AnimatedDrawable callback;
    public final AnimationLayer animationHost;
    public final FloatAnimation copies;
    public final FloatAnimation offset;

    public final TransformAnimation transform;
    public final boolean hidden;

    public GroupContent content;

    public RepeaterContent(AnimatedDrawable callback, AnimationLayer animationHost, RepeaterModel model)
    {
        this.callback = callback;
        this.animationHost = animationHost;

        hidden = model.hidden;

        KeyframeAnimation copies = model.copies.createAnimation();
        this.copies = (FloatAnimation) copies;
        animationHost.addAnimation(copies);
        copies.addUpdateListener(this);

        KeyframeAnimation offset = ((AnimatableFloat) model.offset).createAnimation();
        this.offset = (FloatAnimation) offset;
        animationHost.addAnimation(offset);
        offset.addUpdateListener(this);

        transform = new TransformAnimation((AnimatableTransform) model.transform);
        transform.addToLayer(animationHost);
        transform.addListener(this);

    }

    @Override
    public final Path getPath()
    {
        // The group's path is read before the reset, so the loop below appends copies to a cleared
        // path.
        Path originalPath = content.getPath();
        path.reset();

        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();

        // copies is truncated toward zero: 3.7 gives indices 2, 1, 0, and any value below 1 gives
        // no copies and an empty path.
        for (int i = (int) copies - 1; i >= 0; i--)
        {
            Matrix m = matrix;
            // matrixForCopy gets index plus offset, so offset 0.5 with 3 copies places copies at
            // 2.5, 1.5 and 0.5.
            m.set(transform.matrixForCopy(i + offset));
            path.addPath(originalPath, m);
        }
        return path;
    }

    @Override
    public final void onValueChanged()
    {
        callback.invalidateSelf();
    }

    @Override
    public final void addContents(List contentsBefore, List contentsAfter)
    {
        content.addContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents)
    {
        // Bounds come from the single group alone, not from the spread of its copies.
        content.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha)
    {
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();

        TransformAnimation t = transform;
        // Opacities are read as percentages and scaled to 0..1, so 50 becomes 0.5.
        float startOpacity = (Float) t.startOpacity.getValue() / 100f;
        float endOpacity = (Float) t.endOpacity.getValue() / 100f;

        for (int i = (int) copies - 1; i >= 0; i--)
        {
            Matrix m = matrix;
            // The parent matrix comes first and the copy's matrix is pre-concatenated, so the copy
            // transform applies in the parent's local space.
            m.set(parentMatrix);
            float o = i;
            m.preConcat(t.matrixForCopy(o + offset));
            // progress divides by the untruncated copies and stays below 1. With copies 4, i runs
            // 3..0 and progress is 0.75, 0.5, 0.25, 0. Example: start 1, end 0.2, parentAlpha 255,
            // copies 4, i 2 gives lerp 0.6 and alpha 153.
            float progress = o / copies;
            float alpha = MathUtils2.lerp(startOpacity, endOpacity, progress);
            int newAlpha = (int) (alpha * parentAlpha);
            content.draw(canvas, m, newAlpha);
        }
    }
}
