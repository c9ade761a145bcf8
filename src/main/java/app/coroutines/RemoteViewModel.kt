package app.coroutines

import app.data.remote.RemoteDao
import app.data.remote.RemoteKeysRepository
import app.remote.item.ItemRemoteApi
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoteViewModel(
    val localDataSource: ItemRemoteApi,
    remoteKeyRepository: RemoteKeysRepository,
    val remoteRepository: RemoteDao,
    val remoteKeyDataSource: ItemRemoteApi
) : ViewModel() {
    /**
     * Starts in loading state, so observers see progress until the first result arrives.
     */
    val uiState = MutableStateFlow(AllDataState(isLoading = true))
    /**
     * The same mutable flow as uiState, so a write through either name changes both.
     */
    val visibleState = uiState
    val errorState = MutableStateFlow(AllDataState(isLoading = true))
    val errorStateFlow = errorState.asStateFlow()

}
