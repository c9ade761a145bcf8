package app.coroutines

import app.data.remote.RemoteRepository
import app.data.remote.RemoteKeysRepository
import app.domain.remotekeys.RemoteKeyAction as ItemRemoteApi
import app.model4.RemoteEntry
import app.remote.dto.AllDataDto
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoteViewModel(
    val localDataSource: ItemRemoteApi,
    val remoteKeyRepository: RemoteKeysRepository,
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
    val errorState = MutableStateFlow(AllDataState(isLoading = true))
    val errorStateFlow = errorState.asStateFlow()

    /**
     * Asks the catalogue for the keys of remote [id] changed since [currentUpdatedAt] (all of them
     * when it is empty) and stores them in remote_keys.
     */
    suspend fun fetchAndSaveApiKey(id: Int, currentUpdatedAt: String) {
        val answer = remoteKeyRepository.requestRemoteKeys("0", currentUpdatedAt, listOf(id)) as AllDataDto
        val keys = answer.remoteKeys.orEmpty().map {
            RemoteEntry(
                it.RKID.toIntOrNull(), it.RID, it.KeyID, it.KeyType, it.KeyDisplay, it.KeyLabel,
                it.KeyImage, it.TransmitCode, it.DisplayOrder, it.isActive, it.frequency
            )
        }
        if (keys.isNotEmpty()) {
            AppDatabase.instance?.remoteKeyDao()?.upsertRemotes(keys)
        }
    }
}
