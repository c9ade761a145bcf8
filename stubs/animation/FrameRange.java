// Stand-in for Lottie's composition as a keyframe reads it: the frame range it spans.
package animation;

public final class FrameRange {
    public float rangeStart;
    public float rangeEnd;
}
