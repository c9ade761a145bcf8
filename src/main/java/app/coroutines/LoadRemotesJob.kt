/*
 * Collects the local source's items for mode and routes each Result into RemoteViewModel.uiState
 * through StateCollector kind 0.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

class LoadRemotesJob(
    private val viewModel: RemoteViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.localDataSource.fetchItems(mode).collect(StateCollector(viewModel, 0))
    }
}
