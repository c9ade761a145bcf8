// Stand-in for Compose's TextUnitKt as called from compiled-form code: `b(n)` = n.sp, packed into
// a long (type in the high word, float bits in the low word; 0 = unspecified).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    private TextUnitKt() {}

    private static final long SP = 0x100000000L;
    private static final long EM = 0x200000000L;

    public static long pack(float value, boolean sp) {
        return (sp ? SP : EM) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long b(int value) { return pack(value, true); }

    public static long b(double value) { return pack((float) value, true); }

    /** The sp size held in a packed value, or NaN when it holds none. */
    public static float spValue(long packed) {
        if ((packed & (SP | EM)) == 0) return Float.NaN;
        return Float.intBitsToFloat((int) packed);
    }
}
