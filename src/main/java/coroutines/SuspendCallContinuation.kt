/*
 * Continuation that holds a block, a reference and the latest result between resumptions; each
 * resume records the result and re-enters AsyncKt.withTimeoutOrNull.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class SuspendCallContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var block: ((Any?, Any?) -> Any?)? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result_: Result<Any?>): Any? {
        result = result_
        // Sets the sign bit while keeping the lower bits of label.
        label = label or Int.MIN_VALUE
        return AsyncKt.withTimeoutOrNull(0L, null, this)
    }
}
