/*
 * Unpacks a Pair of remote ids and a last-update timestamp, and returns the data source's key flow
 * for them unchanged.
 */
package app.coroutines

import app.model4.RemoteEntry
import kotlinx.coroutines.flow.Flow
import resource.Result

class FetchRemoteDataJob(
    private val viewModel: RemoteViewModel2
) {
    suspend operator fun invoke(pair: Pair<*, *>): Flow<Result<List<RemoteEntry>>> {
        val remoteKeysList = pair.first as List<String>
        // A null timestamp throws at the !! below.
        val lastUpdated = pair.second as String?
        return viewModel.firstDataSource.getRemoteKeys(
            "1",
            lastUpdated!!,
            remoteKeysList.toTypedArray()
        )
    }
}
