/*
 * Wraps a RemoteDaoFlow over the owner's remoteDao, with a null second argument, in a SuspendFlow
 * and collects it into a RemoteDaoCollector built with 0.
 */
package app.ui

import app.remote.flow.SuspendFlow
import data.RemoteDaoFlow

class RemoteStatePrefetch(
    private val owner: UserRemoteViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val collector: RemoteDaoCollector = RemoteDaoCollector(owner, 0)
        val f2: RemoteDaoFlow = RemoteDaoFlow(owner.remoteDao, null)
        val f1: SuspendFlow = SuspendFlow(f2)
        f1.collect(collector)
    }
}
