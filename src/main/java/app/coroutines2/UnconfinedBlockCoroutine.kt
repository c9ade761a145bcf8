/*
 * Drives a two-argument block through the same two-step state machine as the intercepted variant,
 * but on the restricted continuation base, so no context is supplied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class UnconfinedBlockCoroutine(
    completion: Continuation<Any?>,
    private val receiver: Continuation<Any?>,
    private val block: (Any?, Any?) -> Any?,
) : RestrictedContinuationImpl(completion) {

    // 0: not started, 1: block started, 2: completed
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block.invoke(receiver, this)
            }

            1 -> {
                // Setting label to 2 makes any further resume throw instead of returning the
                // result a second time.
                label = 2
                result.getOrThrow()
            }

            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
}
