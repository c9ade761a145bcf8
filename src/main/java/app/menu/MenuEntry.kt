package app.menu

/**
 * One entry of an option sheet or dialog (a room's options: Rename, Change Room): what it does
 * (kind), its label and its icon.
 */
data class MenuEntry(
    val kind: Int,
    val title: String,
    val icon: Int
)
