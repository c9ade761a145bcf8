/*
 * For each remote list received, it stores the list in the shared holder and derives the id
 * strings and the greatest testKeyLastUpdated value. When the list is non-empty, it runs an item
 * fetch for the first remote before emitting the pair downstream.
 */
package app.coroutines

import app.model4.Remote
import app.remote.item.FetchItemLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

class KeyMappingFlow(
    private val collector: FlowCollector<Pair<List<String>, String?>>,
    private val state: Ref.ObjectRef<List<Remote>>,
    private val viewModel: RemoteViewModel2
) : FlowCollector<List<Remote>> {

    override suspend fun emit(value: List<Remote>) {
        val remotes = value ?: emptyList()
        // Written before the fetch, so the holder already has this list when ConnectionSection
        // receives it.
        state.element = remotes

        val tids = remotes.map { it.rid.toString() }
        val lastUpdatedDate = remotes
            .maxByOrNull { it.testKeyLastUpdated }
            ?.testKeyLastUpdated

        val dtid = remotes.firstOrNull()?.rid
        if (dtid != null) {
            // Load the item data for the first remote before passing the list on
            flow { FetchItemLambda(viewModel.secondDataSource, dtid)(this) }
                .collectLatest(ConnectionSection(viewModel, state))
        }

        collector.emit(Pair(tids, lastUpdatedDate))
    }
}
