/*
 * Ignores its argument and calls cancel(null) on the held SemaphoreImpl; for any kind other than 0
 * it first nulls the field behind SemaphoreImpl.updater.
 */
package app.coroutines.sync

import app.function.OneArgFunction

public class SegmentCancelHandler(
    private val segment: SemaphoreImpl,
    private val waiter: Waiter,
    private val kind: Int,
) : OneArgFunction {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> segment.cancel(null)
            else -> {
                // Clear the stored owner before releasing
                SemaphoreImpl.updater.set(segment, null)
                segment.cancel(null)
            }
        }
        return Unit
    }
}
