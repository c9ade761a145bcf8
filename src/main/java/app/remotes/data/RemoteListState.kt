package app.remotes.data

import app.model.promo.ScanResult

/**
 * The user's remotes, each with the name of its room, as the remote-list view model shows them.
 */
data class RemoteListState(
    val isLoading: Boolean = false,
    val remotes: List<ScanResult> = emptyList(),
    val error: String = "",
)
