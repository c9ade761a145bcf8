// Stand-in for Compose's SnapshotStateList: a list whose changes ask for a new composition pass.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.ComposerImpl

class SnapshotStateList<T> : AbstractMutableList<T>(), RandomAccess {
    /**
     * Writes show at once everywhere, unlike Compose, which keeps a write made in a mutable
     * snapshot private until it is applied.
     */
    private val items = ArrayList<T>()

    override val size: Int get() = synchronized(items) { items.size }
    override fun get(index: Int): T = synchronized(items) { items[index] }

    override fun add(index: Int, element: T) {
        synchronized(items) { items.add(index, element) }
        ComposerImpl.invalidateAll()
    }

    override fun removeAt(index: Int): T {
        val old = synchronized(items) { items.removeAt(index) }
        ComposerImpl.invalidateAll()
        return old
    }

    override fun set(index: Int, element: T): T {
        val old = synchronized(items) { items.set(index, element) }
        if (old != element) ComposerImpl.invalidateAll()
        return old
    }

    fun toList(): List<T> = synchronized(items) { ArrayList(items) }
}
