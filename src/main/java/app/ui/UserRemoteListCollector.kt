package app.ui

import kotlinx.coroutines.flow.collect

/**
 * Suspends until the flow ends. Each emission replaces only users and keeps every other field.
 */
suspend fun UserRemoteListCollector(
    userRemoteViewModel: UserRemoteViewModel,
    roomId: Int,
) {
    // Keeps the UI state in sync with the user remotes of the given room
    userRemoteViewModel.repository.getUserRemotesByRoomId(roomId).collect { list ->
        userRemoteViewModel._uiState.value = userRemoteViewModel._uiState.value.copy(userRemotesListWithName = list)
    }
}
