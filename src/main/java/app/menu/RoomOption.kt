package app.menu

/**
 * One entry of a room's option dialog: its icon and its label.
 */
data class RoomOption(
    val iconRes: Int,
    val label: String
)
