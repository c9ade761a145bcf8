package app.ui

import app.model.promo.ScanResult
import app.model4.RemoteItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each list the user-remote queries emit into the owner's states. kind 1 is the remotes with
 * their room names for the screen, 2 the same list for the remote picker (settings state), 3 the
 * most recent remotes; any other kind is taken as 1.
 */
class RemoteDaoCollector(
    private val owner: UserRemoteViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> owner._settingsState.value =
                owner._settingsState.value.copy(userRemotesListWithName = value as List<ScanResult>)
            3 -> owner._uiState.value =
                owner._uiState.value.copy(userRemotesList = value as List<RemoteItem>)
            else -> owner._uiState.value =
                owner._uiState.value.copy(userRemotesListWithName = value as List<ScanResult>)
        }
    }
}
