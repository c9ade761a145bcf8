// Segment is kotlinx.coroutines' semaphore segment, internal to that library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.sync

import app.function.TwoArgFunction
import kotlinx.coroutines.sync.SemaphoreSegment as Segment

/**
 * Turns an untyped pair (an id as any Number, plus a previous segment or null) into a semaphore
 * segment; a non-Number id throws ClassCastException.
 */
public object SemaphoreSegmentFactory : TwoArgFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val p1 = (p1 as Number).toLong()
        val p2 = p2 as Segment?
        return Segment(p1, p2, 0)
    }
}
