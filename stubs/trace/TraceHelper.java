// Stand-in for Lottie's trace sections under the renamed name the path helpers call: Lottie traces
// only when asked to, and nothing here asks, so a section has nothing to open or close.
package trace;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static void beginSection(String section) {
    }

    public static void endSection() {
    }
}
