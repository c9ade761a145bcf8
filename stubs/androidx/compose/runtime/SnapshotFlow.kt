// Stand-in for Compose's flow/state bridges: collectAsState (collects in the composition while it
// stays; restarts when the flow changes) and snapshotFlow.
@file:JvmName("SnapshotFlowFns")
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val composer = ComposerImpl.current()
    val flow = this
    val state = composer.rememberAt("collectAsState", emptyArray()) { mutableStateOf(initial) }
    launchedEffect(arrayOf(flow, context)) {
        if (context == EmptyCoroutineContext) flow.collect { state.value = it }
        else withContext(context) { flow.collect { state.value = it } }
    }
    return state
}

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    // Without snapshot observation the value is read once per collection.
    emit(block())
}.distinctUntilChanged()
