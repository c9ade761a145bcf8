// Segment is kotlinx.coroutines' semaphore segment, internal to that library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.sync

import app.function.TwoArgFunction
import kotlinx.coroutines.sync.SemaphoreSegment as Segment

public object SegmentFactory : TwoArgFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // p1 must be a Number and is widened to Long; anything else throws ClassCastException. p2
        // is the previous Segment or null.
        val p1 = (p1 as Number).toLong()
        val p2 = p2 as Segment?
        return Segment(p1, p2, 0)
    }
}
