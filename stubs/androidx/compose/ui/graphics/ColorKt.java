// Stand-in for Compose's ColorKt as called from compiled-form code: `c(argb long)` and `b(argb int)`
// make a packed color; toArgb reads one back.
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {}

    public static final long UNSPECIFIED = 16L;

    public static long c(long argb) { return (argb & 0xffffffffL) << 32; }

    public static long b(int argb) { return (argb & 0xffffffffL) << 32; }

    public static int toArgb(long packed) {
        return packed == UNSPECIFIED ? 0 : (int) (packed >>> 32);
    }

    /** The ARGB int of a packed color (Java callers). */
    public static int a(long packed) { return toArgb(packed); }
}
