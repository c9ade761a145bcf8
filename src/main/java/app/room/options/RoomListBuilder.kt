/*
 * Supplies the content of a lazy list as a function object: invoking it with a LazyListScope adds
 * one RoomOptionRow for each menu entry.
 */
package app.room.options

import androidx.compose.foundation.lazy.LazyListScope
import app.menu.MenuEntry

internal class RoomListBuilder(
    private val rooms: List<MenuEntry>,
    private val onRoomItemClicked: (MenuEntry) -> Unit,
    private val showRemoteCount: Boolean,
    private val onDeleteClicked: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Each row receives the stored click callback, boolean flag and delete callback.
     */
    override fun invoke(scope: LazyListScope) {
        // A null key makes the list key items by position, and each entry itself serves as its
        // item's content type.
        scope.items(
            count = rooms.size,
            key = null,
            contentType = { index -> rooms[index] }
        ) { index ->
            RoomOptionRow(
                option = rooms[index],
                onRoomOptionSelected = onRoomItemClicked,
                isLightMode = showRemoteCount,
                onDismiss = onDeleteClicked
            )
        }
    }
}
