package app.unsigned

public class ULongWrapper internal constructor(public val value: Long): Comparable<ULongWrapper> {
    public override fun compareTo(other: ULongWrapper): Int {
        // Flipping the sign bit makes signed comparison order the values as unsigned
        val left = value xor Long.MIN_VALUE
        val right = other.value xor Long.MIN_VALUE
        if (left < right) {
            return -1
        }
        if (left == right) {
            return 0
        }
        return 1
    }

    public override fun equals(other: Any?): Boolean {
        return other is ULongWrapper && value == other.value
    }

    public override fun hashCode(): Int {
        return hash(value)
    }

    public override fun toString(): String {
        val long = value
        if (long >= 0L) {
            return long.toString(10)
        }
        // Unsigned division by 10: halve first so the quotient fits into a signed long, then correct the remainder
        val radix = 10L
        var quotient = ((long ushr 1) / radix) shl 1
        var remainder = long - quotient * radix
        // Halving can leave the quotient one short, so the remainder lands in 10..19. For example,
        // -1 (2^64-1) first gives quotient 1844674407370955160 and remainder 15, which corrects to
        // quotient ...161 and remainder 5, printing "18446744073709551615".
        if (remainder >= radix) {
            remainder -= radix
            quotient += 1L
        }
        return quotient.toString(10) + remainder.toString(10)
    }

    public companion object {
        @JvmStatic
        public fun hash(value: Long): Int {
            // Folds the high 32 bits into the low 32 so both halves affect the hash.
            return (value xor (value ushr 32)).toInt()
        }
    }
}
