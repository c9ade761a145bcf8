package rooms

/**
 * What a rooms screen shows: its items.
 */
data class RoomUiState(
    @JvmField val items: List<Any?> = emptyList()
)
