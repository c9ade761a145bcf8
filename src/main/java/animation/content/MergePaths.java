/*
 * Turns a merge-paths model into three float animations for start, end and offset, and registers
 * each with the layer host. Any change in them is forwarded to every listener added through
 * addListener. ShapeFillContent adds itself as such a listener for instances whose mergeMode is 1,
 * and also keeps them in its trimPaths list.
 */
package animation.content;

import java.util.ArrayList;
import java.util.List;

import keyframe.FloatAnimation;
import keyframe.KeyframeAnimation;
import keyframe.ValueChangeListener;
import layer.AnimationLayer;
import model.MergePathsModel;

public final class MergePaths implements Content, ValueChangeListener
{
    /**
     * Listeners are called in insertion order; a listener added twice is called twice.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final FloatAnimation startAnimation;
    public final FloatAnimation endAnimation;
    public final FloatAnimation offsetAnimation;
    public final int mergeMode;

    public MergePaths(AnimationLayer animationHost, MergePathsModel model)
    {
        hidden = model.hidden;
        mergeMode = model.mode;

        KeyframeAnimation start = model.start.createAnimation();
        startAnimation = (FloatAnimation) start;

        KeyframeAnimation end = model.end.createAnimation();
        endAnimation = (FloatAnimation) end;

        KeyframeAnimation offset = model.offset.createAnimation();
        offsetAnimation = (FloatAnimation) offset;

        animationHost.addAnimation(start);
        animationHost.addAnimation(end);
        animationHost.addAnimation(offset);

        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged()
    {
        // The size is read again on every step, so a listener added during notification is also
        // called in this same pass.
        for (int i = 0; i < listeners.size(); i++)
        {
            ((ValueChangeListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void addContents(List contentsBefore, List contentsAfter)
    {
    }

    public final void addListener(ValueChangeListener listener)
    {
        listeners.add(listener);
    }
}
