/*
 * Supplies an even-odd path taken from an animated shape, passed through trimPaths and cached
 * until the path animation or a merge listener reports a change. addContents must run first, so
 * that merge paths in mode 1 join trimPaths and count animators become modifiers of the path
 * animation. onValueChanged clears the cache and invalidates the drawable callback.
 */
package animation.content;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import keyframe.ShapeAnimation;
import keyframe.ValueChangeListener;
import layer.AnimationLayer;
import model.ShapePathModel;
import render.AnimatedDrawable;

public final class ShapeFillContent implements NumPadKeyAction, ValueChangeListener
{
    public final Path path = new Path();
    /**
     * Holds the mode 1 merge paths gathered by addContents and is applied to every rebuilt path.
     */
    public final FabDefaults trimPaths = new FabDefaults();
    /**
     * True means the cached path is up to date and is returned as is; onValueChanged sets it back
     * to false.
     */
    public boolean pathDirty;
    public final AnimatedDrawable callback;

    public final ShapeAnimation pathAnimation;
    public final boolean hidden;

    public ShapeFillContent(AnimatedDrawable callback, AnimationLayer animationHost, ShapePathModel model)
    {
        hidden = model.hidden;
        this.callback = callback;

        pathAnimation = new ShapeAnimation(model.shapePath.keyframes);
        animationHost.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public final Path getPath()
    {
        if (pathDirty)
        {
            return path;
        }
        path.reset();
        // A hidden shape caches an empty path.
        if (hidden)
        {
            pathDirty = true;
            return path;
        }
        Object pathData = pathAnimation.getValue();
        // With no value yet, the path stays empty and the flag stays false, so the next call tries
        // again.
        if (pathData == null)
        {
            return path;
        }
        path.set((Path) pathData);
        // Fill type is forced to even-odd on every rebuild, whatever the shape's own setting.
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPaths.apply(path);
        pathDirty = true;
        return path;
    }

    @Override
    public final void onValueChanged()
    {
        pathDirty = false;
        callback.invalidateSelf();
    }

    @Override
    public final void addContents(List contentsBefore, List contentsAfter)
    {
        // animators stays null when no CountAnimator precedes this shape, so modifiers is set to
        // null rather than an empty list; each call replaces the previous modifiers.
        List animators = null;
        for (int i = 0; i < contentsBefore.size(); i++)
        {
            Content content = (Content) contentsBefore.get(i);
            // Only merge paths in mode 1 are taken and other modes are skipped; a repeated call
            // adds them again.
            if (content instanceof MergePaths && ((MergePaths) content).mergeMode == 1)
            {
                MergePaths mergePaths = (MergePaths) content;
                trimPaths.paths.add(mergePaths);
                mergePaths.addListener(this);
            }
            else if (content instanceof CountAnimator)
            {
                if (animators == null)
                {
                    animators = new ArrayList();
                }
                animators.add(content);
            }
        }
        pathAnimation.modifiers = animators;
    }
}
