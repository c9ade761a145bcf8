package app.coroutines

class LoadRemotesJob(
    private val viewModel: RemoteViewModel,
    private val mode: Int,
) {
    /**
     * Every emission from fetchItems replaces uiState through collector kind 0.
     */
    suspend operator fun invoke() {
        viewModel.localDataSource.fetchItems(mode).collect(StateCollector(viewModel, 0))
    }
}
