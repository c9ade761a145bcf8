/*
 * Holds the remote screens' state in three MutableStateFlows of UserRemoteState, each exposed
 * read-only beside its public mutable form. Reads come from UserRemoteRepository flows, either
 * taken once with first() or observed. Writes go through UserRemoteAction objects, whose returned
 * flows are collected in viewModelScope.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.userremotes.UserRemoteAction as UserRemoteDao
import app.data.remote.RemoteRepository
import app.data.remote.UserRemoteRepository
import app.model4.Remote
import app.model4.RemoteItem
import app.model.promo.ScanResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserRemoteViewModel(
    val userRemoteDao: UserRemoteDao,
    val remoteDao: UserRemoteDao,
    private val roomDao: UserRemoteDao,
    val repository: UserRemoteRepository,
    private val remoteRepository: RemoteRepository
) : ViewModel() {
    /**
     * Kept public so that outside functions such as UserRemoteListCollector and
     * UserRemoteRemote2Model.refresh can write it, while screens read uiState.
     */
    val _uiState = MutableStateFlow(UserRemoteState())
    /**
     * Starts with isAdding = true, unlike the other two states.
     */
    val _alertState = MutableStateFlow(UserRemoteState(isAdding = true))
    val uiState: StateFlow<UserRemoteState> = _uiState.asStateFlow()
    val alertState: StateFlow<UserRemoteState> = _alertState.asStateFlow()
    val _settingsState = MutableStateFlow(UserRemoteState())
    val settingsState: StateFlow<UserRemoteState> = _settingsState.asStateFlow()

    /**
     * All the user's remotes, emitted again whenever the table changes.
     */
    @Suppress("UNCHECKED_CAST")
    val remotesFlow: Flow<List<RemoteItem>>
        get() = repository.observeUserRemotesWithRoom().map { list -> (list as List<ScanResult>).map { it.remote } }

    fun renameRoom(name: String) {
        // launchIn collects the returned flow in viewModelScope, so the work is cancelled when the
        // ViewModel is cleared.
        roomDao.renameRoom(name).launchIn(viewModelScope)
    }
    fun refresh() {
        (viewModelScope).launch {
            // Passes all three mutable states and the ViewModel itself, so the refresh can update
            // any of them.
            UserRemoteRemote2Model.refresh(userRemoteDao, remoteDao, _uiState, _alertState, _settingsState, repository, this@UserRemoteViewModel)
        }
    }
    fun getRemoteById(rid: Int): Remote? = remoteRepository.getRemoteById(rid)

    /**
     * The remotes of one room, read once into uiState.userRemotesListWithName (the room screen,
     * ui/remote/RemoteControlScreen.kt, calls it on each composition; an equal list changes nothing).
     */
    suspend fun getRemoteDetailsById(roomId: Int) {
        val list = repository.getUserRemotesByRoomId(roomId).first()
        _uiState.value = _uiState.value.copy(userRemotesListWithName = list)
    }

    fun saveUserRemote(userRemote: RemoteItem) {
        userRemoteDao.saveUserRemote(userRemote)
            .onEach {
                // Each emission of the save flow records the saved remote and empties the room
                // list. The list stays empty until it is read again, for example by
                // getRemoteDetailsById.
                _uiState.value = _uiState.value.copy(
                    userRemote = userRemote,
                    userRemotesListWithName = emptyList()
                )
            }
            .launchIn(viewModelScope)
    }
}
