// Stand-in for kotlinx.coroutines' thread-context fold state under the renamed name the slot
// visitor fills: per thread-context element of [context], the element and the value its update
// returned, at the same index.
package app.collections.heap

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class SlotState(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(size)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<*>>(size)

    @JvmField
    var index = 0
}
