/*
 * Collects its source through a wrapper collector chosen by kind, which receives the downstream
 * collector and the transform. Each call to collect builds a new wrapper, so separate collections
 * do not share wrapper state.
 */
package app.remote.flow

import collectors.FlagCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(
    val source: Flow<*>,
    val transform: Function2<Any?, Any?, Any?>,
    val kind: Int                      // selects the collector wrapped around the downstream one
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // A new flag for each collect keeps repeated collections independent.
                val counter = Ref.BooleanRef()
                source.collect(FlagCollector(counter, collector, transform))
                return
            }

            1 -> {
                source.collect(PredicateCollector(collector, transform, 0))
                return
            }

            else -> {
                // Every kind other than 0 and 1 ends here and uses mode 1.
                source.collect(PredicateCollector(collector, transform, 1))
                return
            }
        }
    }
}
