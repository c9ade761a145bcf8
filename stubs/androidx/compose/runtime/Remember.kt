// Stand-in for Compose's remember / state factories / key (source-form entry points).
@file:JvmName("RememberKt")
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Unlike Compose's positional slots, each remember here is found by its calculation's class plus
 * that class's occurrence count in the current group.
 */
@Composable
fun <T> remember(calculation: () -> T): T =
    ComposerImpl.current().rememberAt(calculation.javaClass, emptyArray(), calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    ComposerImpl.current().rememberAt(calculation.javaClass, arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    ComposerImpl.current().rememberAt(calculation.javaClass, arrayOf(key1, key2), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    ComposerImpl.current().rememberAt(calculation.javaClass, arrayOf(key1, key2, key3), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    ComposerImpl.current().rememberAt(calculation.javaClass, keys, calculation)

@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T =
    ComposerImpl.current().group(keys.toList()) { block() }

fun <T> mutableStateOf(
    value: T,
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
): MutableState<T> = SnapshotMutableStateImpl(value, policy)

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    SnapshotStateList<T>().also { it.addAll(elements) }

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> =
    SnapshotStateMap<K, V>().also { it.putAll(pairs) }

/** Written only during composition, with the value that pass already has, so a write asks for no new pass. */
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { UpdatedState(newValue) }
    state.value = newValue
    return state
}

/**
 * A plain field, unlike Compose's mutableStateOf, so writing a new value never schedules a pass.
 */
private class UpdatedState<T>(override var value: T) : State<T>

/** The scope a remembered coroutine scope lives in: cancelled when it leaves the composition. */
internal class RememberedCoroutineScope(parent: CoroutineScope, extra: CoroutineContext) :
    CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext =
        parent.coroutineContext + extra + Job(parent.coroutineContext[Job])

    override fun onForgotten() = cancel()
}

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val composer = ComposerImpl.current()
    return composer.rememberAt(getContext.javaClass, emptyArray()) {
        RememberedCoroutineScope(composer.scope, getContext())
    }
}
