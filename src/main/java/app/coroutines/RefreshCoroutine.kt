package app.coroutines

import app.model4.Remote
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

class RefreshCoroutine(
    private val viewModel: RemoteViewModel2, private val category: String, private val query: String,private val holder: Ref.ObjectRef<List<Remote>>
) {
    suspend fun run() {
        // Marks loading before the first emission; TableKeyUpdateAction clears it.
        viewModel.mutableState.value = TestingRemotesListState(isLoading = true)
        @Suppress("UNCHECKED_CAST")
        val upstream = viewModel.remoteRepository.observeByCidAndDtid(category, query) as Flow<List<Remote>>

        val keyFlow: Flow<Pair<List<String>, String?>> = KeyFlowCollector(upstream, holder, viewModel)

        // Load the key data for each emitted remote list
        val table2 = keyFlow.flatMapConcat { FetchRemoteDataJob(viewModel)(it) }

        // Observe the loaded table keys and update the stored remotes
        val tableKeyUpdate = TableKeyUpdateAction(viewModel, holder)
        val result = table2.onEach { tableKeyUpdate(it) }

        // Collect in the view model's scope
        result.launchIn(viewModel.viewModelScope)
    }
}
