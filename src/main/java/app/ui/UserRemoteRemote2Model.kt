package app.ui

import app.data.remote.UserRemoteRepository
import app.domain.userremotes.UserRemoteAction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The loads behind UserRemoteViewModel.refresh: the most recent remotes and the remotes with their
 * room names, each kept up to date while the view model lives.
 */
object UserRemoteRemote2Model {
    suspend fun refresh(
        localStore: UserRemoteAction,
        userRemotes: UserRemoteAction,
        uiState: MutableStateFlow<UserRemoteState>,
        alertState: MutableStateFlow<UserRemoteState>,
        settingsState: MutableStateFlow<UserRemoteState>,
        repository: UserRemoteRepository,
        viewModel: UserRemoteViewModel,
    ) = coroutineScope {
        launch { LoadTopRemotesCollector(viewModel).run() }
        launch { RemoteCountLoader(viewModel).run() }
    }
}
