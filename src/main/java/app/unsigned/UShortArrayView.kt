/*
 * Exposes a ShortArray as a read-only collection of UShortWrapper values, holding the array itself
 * rather than a copy; size and emptiness come straight from the array. Membership compares raw
 * short bits by linear scan, and iteration goes through ArrayIterator with kind 4.
 */
package app.unsigned

import app.collections.ArrayIterator

public class UShortArrayView internal constructor(public val storage: ShortArray): Collection<UShortWrapper> {
    // === Collection ===
    public override val size: Int get() = storage.size
    public override fun contains(element: UShortWrapper): Boolean {
        val e = element.value
        return storage.indexOfFirst { e == it } >= 0
    }
    public override fun containsAll(elements: Collection<UShortWrapper>): Boolean =
        (elements as Collection<*>).all { it is UShortWrapper && storage.indexOfFirst { e -> e == it.value } >= 0 }
    public override fun isEmpty(): Boolean = storage.isEmpty()
    // Kind 4 iterates a ShortArray
    @Suppress("UNCHECKED_CAST")
    public override fun iterator(): Iterator<UShortWrapper> = ArrayIterator(storage, 4) as Iterator<UShortWrapper>

    // === Object ===
    public override fun equals(other: Any?): Boolean = other is UShortArrayView && storage == other.storage
    public override fun hashCode(): Int = storage.contentHashCode()
    public override fun toString(): String = "UShortArray(storage=" + storage.contentToString() + ')'
}
