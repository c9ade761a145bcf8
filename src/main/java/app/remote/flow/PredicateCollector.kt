package app.remote.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 passes on only the values the transform accepts; mode 1 runs the transform on each value
 * and then passes the value on.
 */
class PredicateCollector(
    val downstream: FlowCollector<Any?>,
    val transform: Function2<Any?, Any?, Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            if ((transform as suspend (Any?) -> Boolean)(value)) downstream.emit(value)
        } else {
            (transform as suspend (Any?) -> Any?)(value)
            downstream.emit(value)
        }
    }
}
