package app.room.options

import androidx.compose.foundation.lazy.LazyListScope
import app.options.RoomOption

internal class RoomListBuilder(
    private val rooms: List<RoomOption>,
    private val onRoomItemClicked: (RoomOption) -> Unit,
    private val showRemoteCount: Boolean,
    private val onDeleteClicked: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // With a null key, items are identified by position, so deleting a room shifts remembered
        // row state to the next room.
        scope.items(
            count = rooms.size,
            key = null,
            contentType = { index -> rooms[index] }
        ) { index ->
            RoomOptionRow(
                room = rooms[index],
                onRoomItemClicked = onRoomItemClicked,
                showRemoteCount = showRemoteCount,
                onDeleteClicked = onDeleteClicked
            )
        }
    }
}
