// Stand-in for kotlinx.coroutines.BuildersKt under the obfuscated name the code calls:
// t = launch$default(scope, context, block, mask), handing on to the real launch.
package C4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object B_2 {
    /** Bit 0 of the mask leaves the context out (none added). */
    @JvmStatic
    fun t(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
