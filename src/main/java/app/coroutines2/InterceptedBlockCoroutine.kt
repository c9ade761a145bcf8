/*
 * Runs a two-argument block as a resumable step in the given context, in the way a compiled
 * suspend lambda runs: the first resume starts the block, the second returns its result, and any
 * later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InterceptedBlockCoroutine(
    continuation: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Any?, Any?) -> Any?,
    private val receiver: Continuation<Any?>,
) : ContinuationImpl(continuation, context) {

    // 0: not started, 1: block started, 2: completed
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // Passing this as the completion means that a block which suspends later resumes
                // here, at label 1.
                block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
}
