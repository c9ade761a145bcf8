package app.remotes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.RoomRepository
import app.data.remote.UserRemoteRepository
import app.domain.config.AppConfig
import app.domain.rooms.RoomAction
import app.model.promo.ScanResult
import app.remotes.data.RemoteListState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The user's remotes with their rooms, and the room use cases the room screens run (ModuleProvider
 * index 7). The room use cases all work on the same repository.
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

    private var remotesJob: Job? = null

    /**
     * Starts following the user's remotes; while that runs, further calls change nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadRemotes() {
        if (remotesJob?.isActive == true) return
        remotesJob = viewModelScope.launch {
            userRemotes.observeUserRemotesWithRoom().collect { list ->
                _remotes.value = RemoteListState(remotes = list as List<ScanResult>)
            }
        }
    }

    fun refresh() = loadRemotes()
}
