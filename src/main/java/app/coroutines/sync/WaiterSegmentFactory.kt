/*
 * Ignores its first and third arguments and returns a CallbackAdapter built from the constant 2,
 * the held SemaphoreImpl and the second argument.
 */
package app.coroutines.sync

import app.exception.CallbackAdapter
import app.function.ThreeArgFunction

public class WaiterSegmentFactory(private val segment: SemaphoreImpl) : ThreeArgFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        return CallbackAdapter(
            2,
            segment,
            p2,
        )
    }
}
