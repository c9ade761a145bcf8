/*
 * Renders one grid cell of a room list by taking the RoomWithCount at the given index and passing
 * its room and count to RoomItem. Three handlers, each built with the argument 2, supply the menu,
 * click and delete callbacks. remember keeps each handler across recompositions. The menu and
 * delete handlers share the dialogVisibility state.
 */
package app.room.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.bluetooth.ui.DeleteActionHandler
import app.bluetooth.ui.MenuActionHandler
import app.model.promo.RoomWithCount
import app.room.options.RoomItem
import app.ui.screens.ScreenClickHandler
import kotlinx.coroutines.CoroutineScope

class SheetItemContent(
    private val items: List<RoomWithCount>,
    private val bottomSheetCoroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val navController: NavController,
    private val dialogVisibility: MutableState<*>,
    private val expandedMenuIndex: MutableState<*>
) {

    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // Throws IndexOutOfBoundsException unless 0 <= index < items.size, so callers must pass
        // only indices within items.
        val roomWithCount = items[index]
        // Rebuilt only when the scope or sheet state changes, so the callback keeps its identity
        // between those changes.
        val onMenuClick = remember(bottomSheetCoroutineScope, bottomSheetState) { MenuActionHandler(dialogVisibility, bottomSheetCoroutineScope, bottomSheetState, 2) }
        val onClick = remember(navController) { ScreenClickHandler(navController, 2) }
        // With no keys, this handler keeps the states it first captured for as long as this call
        // site stays in the composition.
        val onDeleteClick = remember { DeleteActionHandler(2, dialogVisibility, expandedMenuIndex) }

        RoomItem(
            device = roomWithCount.room,
            onOptionMenuClicked = onMenuClick::invoke,
            onRoomItemClicked = onClick::invoke,
            onDeleteItemClicked = onDeleteClick::invoke,
            count = roomWithCount.count
        )
    }
}
