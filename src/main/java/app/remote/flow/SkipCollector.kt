/*
 * Decides for each value, using a counter shared through a Ref, whether to forward it downstream.
 */
package app.remote.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SkipCollector(
    val counter: Ref.IntRef,
    val upstream: FlowCollector<Any?>,
    val kind: Int                      // selects the counting rule used by emit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // If the counter starts at 0, kind 0 drops the first value and forwards every later one.
        if (kind == 0) { if (counter.element < 1) counter.element++ else upstream.emit(value); return }
        val n = ++counter.element
        if (n < 1) upstream.emit(value) else F4.Z.c(upstream, value)
    }
}
