// Stand-in for kotlinx.coroutines' CoroutineScope(context) and launch under the renamed top-level
// names the code calls (coroutines.createScope, coroutines.launchTask): each hands on to the real one.
@file:JvmName("CoroutineBuilders")
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

/**
 * launch with the default-argument mask of its compiled form: bit 0 leaves the context out. The
 * block is a suspend lambda, also in its compiled form (a SuspendLambda of arity 2).
 */
@Suppress("UNCHECKED_CAST")
fun launchTask(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
    scope.launch(if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context, block = block as suspend CoroutineScope.() -> Unit)
