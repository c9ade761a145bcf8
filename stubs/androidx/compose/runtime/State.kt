// Stand-in for Compose's State / MutableState and the snapshot state objects: plain holders whose
// writes ask every live composition for a new pass (ComposerImpl.invalidateAll).
package androidx.compose.runtime

import kotlin.reflect.KProperty

/**
 * Unlike Compose, where a write goes into the current snapshot and invalidates only the scopes
 * that read it, a write here takes effect at once on any thread and sends every live composition a
 * full pass.
 */
interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

internal object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

open class SnapshotMutableStateImpl<T>(
    value: T,
    private val policy: SnapshotMutationPolicy<T>,
) : MutableState<T> {
    @Volatile private var current: T = value

    override var value: T
        get() = current
        set(v) {
            if (policy.equivalent(current, v)) return
            current = v
            ComposerImpl.invalidateAll()
        }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun toString() = "MutableState(value=$current)"
}

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int

    /** setIntValue under its obfuscated name. */
    fun d(v: Int) { intValue = v }

    /** getIntValue under its obfuscated name. */
    fun j(): Int = intValue
}

class SnapshotMutableIntStateImpl(value: Int) : MutableIntState {
    @Volatile private var current = value
    override var intValue: Int
        get() = current
        set(v) {
            if (v == current) return
            current = v
            ComposerImpl.invalidateAll()
        }
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
    override fun component1(): Int = intValue
    override fun component2(): (Int) -> Unit = { intValue = it }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}
