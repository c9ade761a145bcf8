package app.state

import app.model4.DeviceItem

/**
 * The rooms the remote settings sheet offers to put a remote in.
 */
data class ItemListState(
    val items: List<DeviceItem> = emptyList()
)
