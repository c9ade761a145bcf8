/*
 * Observes the remotes that match label and value, and runs FetchTableKeysJob for each emitted
 * list; collectLatest cancels a fetch that is still running when a newer list arrives.
 */
package app.coroutines

import app.model4.Remote
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SyncRemotesJob(
    private val viewModel: RemoteViewModel2,
    private val label: String,
    private val value: String,
    private val remotes: Ref.ObjectRef<List<Remote>>
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val flow = viewModel.remoteRepository.observeByCidAndDtid(label, value) as Flow<List<Remote>>
        flow.collectLatest { FetchTableKeysJob(viewModel, remotes).invoke(it) }
    }
}
