// Stand-in for Lottie's trace sections under the renamed name the path helpers call: Lottie traces
// only when asked to, and nothing here asks, so ending a section has nothing to close.
package trace;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static void endSection() {
    }
}
