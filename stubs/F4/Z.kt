// Stand-in for kotlinx.coroutines.flow's helpers under the obfuscated name the code calls:
// b = MutableStateFlow(initial value); c = take's emit-then-abort (emits the value, then stops the
// collection with the library's AbortFlowException owned by that collector). Both hand on to the
// real library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F4

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException

object Z {
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    suspend fun c(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
        throw AbortFlowException(collector)
    }
}
