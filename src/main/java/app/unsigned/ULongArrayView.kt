/*
 * Exposes a LongArray as a read-only collection of ULongWrapper values, holding the array itself
 * rather than a copy; size and emptiness come straight from the array. Membership compares raw
 * long bits by linear scan, and iteration goes through ArrayIterator with kind 3.
 */
package app.unsigned

import app.collections.ArrayIterator

public class ULongArrayView internal constructor(public val storage: LongArray): Collection<ULongWrapper> {
    // === Collection ===
    public override val size: Int get() = storage.size
    public override fun contains(element: ULongWrapper): Boolean {
        val e = element.value
        return storage.indexOfFirst { e == it } >= 0
    }
    /**
     * Any element that is not a ULongWrapper makes the result false, and an empty argument gives
     * true.
     */
    public override fun containsAll(elements: Collection<ULongWrapper>): Boolean =
        (elements as Collection<*>).all { it is ULongWrapper && storage.indexOfFirst { e -> e == it.value } >= 0 }
    public override fun isEmpty(): Boolean = storage.isEmpty()
    // Kind 3 iterates a LongArray
    @Suppress("UNCHECKED_CAST")
    public override fun iterator(): Iterator<ULongWrapper> = ArrayIterator(storage, 3) as Iterator<ULongWrapper>

    // === Object ===
    public override fun equals(other: Any?): Boolean =
      other is ULongArrayView && storage == other.storage
    public override fun hashCode(): Int = storage.contentHashCode()
    public override fun toString(): String = "ULongArray(storage=" + storage.contentToString() + ')'
}
