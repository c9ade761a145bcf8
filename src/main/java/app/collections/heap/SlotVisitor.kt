package app.collections.heap

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold steps over the elements of a coroutine context:
 * - kind 0 counts the [ThreadContextElement]s (a count of 0 keeps the element itself),
 * - kind 1 returns the first [ThreadContextElement],
 * - kind 2 updates each [ThreadContextElement] and records it in a [SlotState].
 */

class SlotVisitor(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

   /**
    * Shared stateless instances; each behaves only by its kind, so one instance serves every fold
    * of that kind.
    */
   companion object {
        @JvmField
        val DEPTH_COUNTER = SlotVisitor(2, 0)
        @JvmField
        val FIRST_MATCH = SlotVisitor(2, 1)
        @JvmField
        val COLLECTOR = SlotVisitor(2, 2)
    }

    override  fun invoke(a: Any? ,b:Any?): Any? {
        return when (kind) {
            0 -> {
                /*  p1 = a (acc), p2 = b (element) */
                val acc: Any? = a
                val elem: Any? = b as CoroutineContext.Element?
                if (elem is ThreadContextElement<*>) {
                    val depth: Int = when (acc) {
                        null -> 1
                        is Int -> acc
                        else -> 1
                    }
                    // A count of 0 returns the element itself. A non-Int accumulator, such as an
                    // element kept earlier, counts as 1, so the next match yields 2.
                    if (depth == 0) elem else depth + 1
                } else acc
            }
            1 -> {
                /* p1 = a (maybe), p2 = b (element) */
                val maybe: ThreadContextElement<*>? = a as ThreadContextElement<*>?
                val elem: Any? = b as CoroutineContext.Element?
                maybe ?: (elem as? ThreadContextElement<*>)
            }
            else -> {
                /* p1 = a (state), p2 = b (element) */
                val hv: SlotState? = a as SlotState?
                val element: Any? = b as CoroutineContext.Element?
                if (element is ThreadContextElement<*>) {
                    // hv must be non-null here or !! throws. The value returned for the element is
                    // stored at the current index before the index advances.
                    val p: Any? = element.updateThreadContext(hv!!.context)
                    hv.values[hv.index] = p
                    hv.index = hv.index + 1
                    // Written at index - 1 after the increment, so values and elements hold
                    // matching entries at the same slot.
                    hv.elements[hv.index - 1] = element
                }
                hv
            }
        }
    }
}
