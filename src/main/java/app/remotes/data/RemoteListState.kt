package app.remotes.data

import app.model4.DeviceItem

/**
 * The rooms a remote can be put in, as the remote settings sheet lists them.
 */
data class RemoteListState(
    val isLoading: Boolean = false,
    val remotes: List<DeviceItem> = emptyList(),
    val error: String = "",
)
