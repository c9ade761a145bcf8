/*
 * Wraps a Short whose bits are read as an unsigned value from 0 to 65535.
 */
package app.unsigned

public class UShortWrapper internal constructor(public val value: Short): Comparable<UShortWrapper> {
    /**
     * Masking with 0xFFFF turns a stored -1 into 65535, so it sorts above 1.
     */
    public override fun compareTo(other: UShortWrapper): Int =
        (value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    public override fun equals(other: Any?): Boolean = (other as? UShortWrapper)?.let { it.value == value } ?: false
    public override fun hashCode(): Int = value.toInt()

    public override fun toString(): String = (value.toInt() and 0xFFFF).toString()
}
