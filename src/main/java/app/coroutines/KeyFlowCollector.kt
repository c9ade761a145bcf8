/*
 * Turns a flow of remote lists into a flow of pairs holding each list's id strings and its latest
 * update value, by collecting upstream through a KeyMappingFlow that shares the holder.
 */
package app.coroutines

import app.model4.Remote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class KeyFlowCollector(
    private val upstream: Flow<List<Remote>>,
    private val holder: Ref.ObjectRef<List<Remote>>,
    private val viewModel: RemoteViewModel2
) : Flow<Pair<List<String>, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<String>, String?>>) {
        val mapping = KeyMappingFlow(
            collector = collector,
            state = holder,
            viewModel = viewModel
        )
        upstream.collect(mapping)
    }
}
