/*
 * Describes one animation segment: a start and end value, the frame where it starts and optionally
 * ends, and up to three interpolators. getStartProgress and getEndProgress turn those frames into
 * fractions of the FrameRange span from rangeStart to rangeEnd, and cache each result in a field.
 * getEndProgress builds on getStartProgress. A keyframe with no FrameRange covers the whole span
 * from 0 to 1, and isHold reports keyframes that have no interpolator at all.
 */
package animation.keyframes;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import animation.FrameRange;

public class Keyframe {
    public final FrameRange composition;

    public final Interpolator interpolator;
    public final Interpolator secondInterpolator;
    public final Interpolator thirdInterpolator;
    public final float startFrame;
    public Float endFrame;

    public final Object startValue;
    public Object endValue;

    /**
     * Float.MIN_VALUE marks a progress that has not been computed yet. Once a progress is set it
     * is never recomputed, so changing endFrame or the range afterwards leaves the cached value as
     * it was.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public float cachedStartFrame = -3.9876458E6f;
    public float cachedEndFrame = -3.9876458E6f;
    public int cachedStartIntValue = 784923401;
    public int cachedEndIntValue = 784923401;
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    public Keyframe(FrameRange composition, Object startValue, Object endDuration, Interpolator firstInterpolator, float getFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endDuration;
        this.interpolator = firstInterpolator;
        this.secondInterpolator = null;
        this.thirdInterpolator = null;
        this.startFrame = getFrame;
        this.endFrame = endFrame;
    }



    /**
     * Because endFrame is null here, getEndProgress gives 1 whenever a FrameRange is set, so this
     * keyframe runs to the end of the range.
     */
    public Keyframe(FrameRange composition, Object startValue, Object endDuration, Interpolator secondInterpolator, Interpolator thirdInterpolator, float getFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endDuration;
        this.interpolator = null;
        this.secondInterpolator = secondInterpolator;
        this.thirdInterpolator = thirdInterpolator;
        this.startFrame = getFrame;
        this.endFrame = null;
    }

    public Keyframe(FrameRange composition, Object startValue, Object endDuration, Interpolator firstInterpolator, Interpolator secondInterpolator, Interpolator thirdInterpolator, float getFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endDuration;
        this.interpolator = firstInterpolator;
        this.secondInterpolator = secondInterpolator;
        this.thirdInterpolator = thirdInterpolator;
        this.startFrame = getFrame;
        this.endFrame = endFrame;
    }

    /**
     * A fixed-value keyframe: with no FrameRange its progress spans 0 to 1, and with no
     * interpolator isHold is true.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.secondInterpolator = null;
        this.thirdInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Returns the progress, between 0 and 1, that this keyframe begins at.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a range of 0..100 and a startFrame of 25 give 25 / 100 = 0.25. If
            // rangeStart equals rangeEnd this divides by zero, which gives an infinite or NaN
            // progress.
            float value = composition.rangeStart;
            float endValue = composition.rangeEnd;
            float framesFromStart = startFrame - value;
            float duration = endValue - value;
            startProgress = framesFromStart / duration;
        }
        return startProgress;
    }


    /**
     * Returns the progress, between 0 and 1, that this keyframe ends at.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Adds the frame span, as a fraction of the range, to the start progress. With
                // range 0..100, startFrame 25 and endFrame 50 the result is 0.25 + 25 / 100 = 0.5.
                float start = getStartProgress();
                float startToEndDiff = endFrame - startFrame;

                float duration = composition.rangeEnd - composition.rangeStart;
                endProgress = startToEndDiff / duration + start;
            }
        }
        return endProgress;
    }


    /**
     * True only when all three interpolators are null, as with the single-value constructor.
     */
    public final boolean isHold() {
        return interpolator == null && secondInterpolator == null && thirdInterpolator == null;
    }


    @Override
    public final String toString() {
        // Prints only the first interpolator; secondInterpolator and thirdInterpolator are left
        // out.
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
