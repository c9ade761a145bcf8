package app.ads.nativead

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.model.promo.RoomWithCount
import app.model4.DeviceItem
import app.remotes.RemoteListViewModel
import app.room.ui.SheetItemContent
import rooms.RoomUiState

/**
 * The rooms of the rooms screen as cards, two in a row (SheetItemContent). A card opens its room;
 * its menu puts the room in selectedRoom and opens the room sheet; its delete entry puts the room
 * in selectedRoom and sets deleteRequested, which shows the delete confirmation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LazyGridItemScope.NativeAdBinder(
    roomsState: State<RoomUiState>,
    viewModel: RemoteListViewModel,
    sheetState: ModalBottomSheetState,
    navController: NavController,
    deleteRequested: MutableState<Boolean>,
    selectedRoom: MutableState<DeviceItem?>,
) {
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val rooms = roomsState.value.items as List<RoomWithCount>
    val content = remember(rooms, scope, sheetState, navController) {
        SheetItemContent(rooms, scope, sheetState, navController, selectedRoom, deleteRequested)
    }
    Column {
        for (first in rooms.indices step 2) {
            Row {
                for (index in first until minOf(first + 2, rooms.size)) {
                    Box(modifier = Modifier.weight(1f)) {
                        with(content) { this@NativeAdBinder.Content(index) }
                    }
                }
            }
        }
    }
}
