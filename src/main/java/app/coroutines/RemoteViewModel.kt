package app.coroutines

import app.data.remote.RemoteRepository
import app.data.remote.RemoteKeysRepository
import app.domain.remotekeys.RemoteKeyAction as ItemRemoteApi
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoteViewModel(
    val localDataSource: ItemRemoteApi,
    remoteKeyRepository: RemoteKeysRepository,
    val remoteRepository: RemoteRepository,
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
    val _keysListState = MutableStateFlow(KeysListState(isLoading = true))
    val errorStateFlow = _keysListState.asStateFlow()

    /**
     * Asks the catalogue for the keys of remote [id] changed since [currentUpdatedAt] (all of them
     * when it is empty) and stores them in remote_keys.
     */
    suspend fun fetchAndSaveApiKey(id: Int, currentUpdatedAt: String) {
        val keys = remoteKeyDataSource.requestKeys("0", currentUpdatedAt, listOf(id))
        if (keys.isNotEmpty()) {
            AppDatabase.instance?.remoteKeyDao()?.upsertRemotes(keys)
        }
    }
}
