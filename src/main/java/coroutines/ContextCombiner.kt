/*
 * Supplies the two-argument steps used when folding coroutine context elements, with shared
 * instances kept in the companion.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

// kind 0 adds an element to a context, kind 1 keeps the accumulated flag unchanged
class ContextCombiner(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            // Kind 1 ignores the element, though it still casts it, and returns the flag
            // unchanged.
            1 -> {
                val flag = p1 as Boolean
                p2 as CoroutineContext.Element
                flag
            }
            else -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        }
    }
    companion object {
        val foldInstance = ContextCombiner(0)
        val filterInstance = ContextCombiner(1)
    }
}
