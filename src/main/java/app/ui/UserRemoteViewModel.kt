package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.local.UserRemoteDao
import app.data.remote.RemoteDao
import app.data.remote.UserRemoteRepository
import app.model4.Remote
import app.model4.RemoteItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserRemoteViewModel(
    private val userRemoteDao: UserRemoteDao,
    private val remoteDao: UserRemoteDao,
    private val roomDao: UserRemoteDao,
    val repository: UserRemoteRepository,
    private val remoteRepository: RemoteDao
) : ViewModel() {
    /**
     * Left public and mutable because UserRemoteListCollector writes to it directly.
     */
    val _uiState = MutableStateFlow(UserRemoteState())
    /**
     * Unlike the other two states, this one starts with isAdding = true.
     */
    private val _alertState = MutableStateFlow(UserRemoteState(isAdding = true))
    val uiState: StateFlow<UserRemoteState> = _uiState.asStateFlow()
    val alertState: StateFlow<UserRemoteState> = _alertState.asStateFlow()
    private val _settingsState = MutableStateFlow(UserRemoteState())
    val settingsState: StateFlow<UserRemoteState> = _settingsState.asStateFlow()

    fun renameRoom(name: String) {
        // Collection is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        roomDao.renameRoom(name).launchIn(viewModelScope)
    }
    fun refresh() {
        (viewModelScope).launch {
            // Hands over all three mutable states, so refresh can change ui, alert and settings
            // state together.
            UserRemoteRemote2Model.refresh(userRemoteDao, remoteDao, _uiState, _alertState, _settingsState, repository, this@UserRemoteViewModel)
        }
    }
    fun getRemoteById(rid: Int): Remote? = remoteRepository.getRemoteById(rid)

    fun saveUserRemote(userRemote: RemoteItem) {
        userRemoteDao.saveUserRemote(userRemote)
            .onEach {
                _uiState.value = _uiState.value.copy(
                    remote = userRemote,
                    users = emptyList()
                )
            }
            .launchIn(viewModelScope)
    }
}
