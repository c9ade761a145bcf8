/*
 * Same repository flow as RemoteCountLoader, but flowOn moves upstream work to IO while the
 * collector, built with 2, runs in the caller's context.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class RemoteFlowCollector(
    private val owner: UserRemoteViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val flowWithContext = owner.repository.observeUserRemotesWithRoom().flowOn(Dispatchers.IO)
        val collector: RemoteDaoCollector = RemoteDaoCollector(owner, 2)
        flowWithContext.collect(collector)
    }
}
