package app.coroutines

class FetchRemoteDataJob(
    private val viewModel: RemoteViewModel2
) {
    /**
     * pair.first holds the remote ids and pair.second the last-updated value, which must be
     * non-null. The returned flow is not collected here.
     */
    suspend operator fun invoke(pair: Pair<*, *>): Any? {
        val remoteKeysList = pair.first as List<String>
        val lastUpdated = pair.second as String?
        return viewModel.remoteRepository.requestRemoteKeys(
            key = "1",
            lastUpdated = lastUpdated!!,
            remoteKeysList = *remoteKeysList.toTypedArray()
        )
    }
}
