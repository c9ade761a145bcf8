package app.model.promo

import app.model4.DeviceItem

/**
 * A room with the number of remotes in it.
 */
data class RoomWithCount(
    val room: DeviceItem,
    val count: Int
)
