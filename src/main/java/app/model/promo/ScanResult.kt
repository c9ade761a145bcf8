package app.model.promo

import app.model4.RemoteItem

/**
 * A user remote with the name of its room, null when the remote is in no room.
 */
data class ScanResult(
    val remote: RemoteItem,
    val roomName: String?
)
