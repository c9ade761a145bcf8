/*
 * Streams keys for the query into loadKeys, cancelling handling of any result superseded by a
 * newer one.
 */
package app.coroutines

import kotlinx.coroutines.flow.collectLatest

suspend fun RemoteViewModel.queryRemote(query: String, remoteId: Int) {
    remoteKeyDataSource.getRemoteKeys("0", query, arrayOf(remoteId.toString())).collectLatest { result ->
        loadKeys(result, remoteId = remoteId)
    }
}
