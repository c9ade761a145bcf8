package app.remotes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.RoomRepository
import app.data.remote.UserRemoteRepository
import app.domain.config.AppConfig
import app.domain.rooms.RoomAction
import app.model4.DeviceItem
import app.remotes.data.RemoteListState
import app.state.ItemListState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rooms.RoomUiState

/**
 * The rooms (for the remote settings sheet and the rooms screen) and the room use cases the room
 * screens run (ModuleProvider index 7). The room use cases all work on the same repository.
 */
class RemoteListViewModel(
    val roomUseCase: RoomAction,
    val checkedUseCase: RoomAction,
    val uncheckedUseCase: RoomAction,
    val saveUseCase: RoomAction,
    val countUseCase: RoomAction,
    private val config: AppConfig,
    private val userRemotes: UserRemoteRepository,
    val rooms: RoomRepository,
) : ViewModel() {

    private val _remotes = MutableStateFlow(RemoteListState(isLoading = true))
    val remotes: StateFlow<RemoteListState> = _remotes.asStateFlow()

    private val _alertState = MutableStateFlow(ItemListState())
    /** The same rooms, for the remote list's settings sheet. */
    val alertState: StateFlow<ItemListState> = _alertState.asStateFlow()

    private var remotesJob: Job? = null

    /**
     * Starts following the rooms a remote can be put in; while that runs, further calls change
     * nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadRemotes() {
        if (remotesJob?.isActive == true) return
        remotesJob = viewModelScope.launch {
            rooms.observeRooms().collect { list ->
                _remotes.value = RemoteListState(remotes = list as List<DeviceItem>)
                _alertState.value = ItemListState(items = list)
            }
        }
    }

    fun refresh() = loadRemotes()

    private val _uiState = MutableStateFlow(RoomUiState())
    /** The rooms screen's state: every room with the number of remotes in it. */
    val uiState: StateFlow<RoomUiState> = _uiState.asStateFlow()

    private var roomsJob: Job? = null

    /**
     * Starts following the rooms and their remote counts; while that runs, further calls change
     * nothing.
     */
    fun loadRooms() {
        if (roomsJob?.isActive == true) return
        roomsJob = viewModelScope.launch {
            userRemotes.observeRoomsWithCount().collect { list ->
                _uiState.value = RoomUiState(items = list)
            }
        }
    }

    /**
     * Deletes the room: its remotes stay, in no room (roomId -1), and the room row goes.
     */
    fun deleteRoom(room: DeviceItem?) {
        val id = room?.id ?: return
        viewModelScope.launch {
            rooms.deleteRoom(id)
            rooms.delete(room)
        }
    }

    /** A new rooms list was shown: starts from a fresh state object holding the same rooms. */
    fun resetUiState() {
        _uiState.value = RoomUiState(items = _uiState.value.items)
    }
}
