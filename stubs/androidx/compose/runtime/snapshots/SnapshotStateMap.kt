// Stand-in for Compose's SnapshotStateMap: a map whose changes ask for a new composition pass.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.ComposerImpl

/**
 * Changes made through keys, values or entries go straight to the backing map without
 * invalidateAll, unlike Compose, where those views write state too.
 */
class SnapshotStateMap<K, V> private constructor(private val map: LinkedHashMap<K, V>) : MutableMap<K, V> by map {
    constructor() : this(LinkedHashMap())

    override fun put(key: K, value: V): V? {
        val had = map.containsKey(key)
        val old = map.put(key, value)
        if (!had || old != value) ComposerImpl.invalidateAll()
        return old
    }

    override fun putAll(from: Map<out K, V>) {
        map.putAll(from)
        ComposerImpl.invalidateAll()
    }

    override fun remove(key: K): V? {
        val had = map.containsKey(key)
        val old = map.remove(key)
        if (had) ComposerImpl.invalidateAll()
        return old
    }

    override fun clear() {
        if (map.isEmpty()) return
        map.clear()
        ComposerImpl.invalidateAll()
    }

    override fun toString() = map.toString()
}
