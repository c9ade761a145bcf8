// Stand-in for kotlinx.coroutines' builders under the renamed facade the code calls
// (coroutines.AsyncKt): each member hands on to the real kotlinx.coroutines builder.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AsyncKt {
    /**
     * launch with the default-argument mask of its compiled form: bit 0 leaves the context out
     * (none added), bit 1 leaves the start out (started at once).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job {
        val added = if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(added, CoroutineStart.DEFAULT, block)
    }

    /** A scope for the given context (kotlinx.coroutines' CoroutineScope(context)), under each name the code calls. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeFor(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun getMainScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** An object's identity hash in hex, as kotlinx.coroutines prints it after a class name. */
    @JvmStatic
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)
}
