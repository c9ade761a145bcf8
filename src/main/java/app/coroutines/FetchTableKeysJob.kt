/*
 * Records the remotes list in the shared Ref, then requests the keys changed since the newest
 * testKeyLastUpdated and hands each emitted result to UpdateTableKeysJob.
 */
package app.coroutines

import app.model4.Remote
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

class FetchTableKeysJob(
    private val viewModel: RemoteViewModel2,
    private val remotes: Ref.ObjectRef<List<Remote>>
) {
    suspend fun invoke(input: List<Remote>?) {
        remotes.element = input ?: emptyList()
        val remoteIds = input!!.map { it.rid.toString() }
        // An empty list yields null here, so the !! below throws.
        val lastUpdated = input.maxByOrNull { it.testKeyLastUpdated }?.testKeyLastUpdated

        viewModel.firstDataSource.getRemoteKeys(
            "1",
            lastUpdated!!,
            remoteIds.toTypedArray()
        ).collectLatest {
            UpdateTableKeysJob(
                viewModel,
                remotes
            ).invoke(it)
        }
    }
}
