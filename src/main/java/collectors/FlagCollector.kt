package collectors

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while the predicate holds; from the first value it rejects on, the flag is set and
 * every value goes downstream.
 */
class FlagCollector(
    val matched: Ref.BooleanRef,
    val downstream: FlowCollector<Any?>,
    val predicate: Function2<Any?, Any?, Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (matched.element) {
            downstream.emit(value)
        } else if (!(predicate as suspend (Any?) -> Boolean)(value)) {
            matched.element = true
            downstream.emit(value)
        }
    }
}
