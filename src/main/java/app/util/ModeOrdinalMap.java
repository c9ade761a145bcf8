package app.util;

import modes.ModeType;

public abstract class ModeOrdinalMap {
    /**
     * The array length follows ModeType.ordinalsOf(2), and entries not set stay 0.
     */
    public static final int[] ordinals = new int[ModeType.ordinalsOf(2).length];

    static {
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError unused) {
            // Ignore if the ordinal is not present
        }
    }
}
