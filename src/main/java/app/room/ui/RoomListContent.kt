/*
 * Shows either the room list area or an empty-room prompt, with a room-creation dialog and a
 * bottom native view host under both. The caller owns every state holder: roomsState decides which
 * branch is drawn, showDialog controls whether RoomCreateDialog appears, and dialogState and
 * selectedRoom are passed on to NativeAdBinder. In this file the dialog is opened only by the
 * empty-state button, and the dialog's own callbacks close it. The two weighted children take the
 * column's free height, so the bottom host keeps its wrapped size at the foot of the screen.
 */
package app.room.ui

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.calverel.universal.remote.control.R
import app.model4.DeviceItem
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.ads.nativead.NativeAdBinder
import app.room.options.RoomCreateDialog
import androidx.compose.runtime.State
import app.remotes.RemoteListViewModel as RoomViewModel
import rooms.RoomUiState

/**
 * Stateless apart from what it reads: every change is written back into the MutableState
 * parameters the caller passed in, so the caller sees the dialog and selection changes on the next
 * recomposition.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RoomListContent(
    roomsState: State<RoomUiState>,
    showDialog: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    viewModel: RoomViewModel,
    sheetState: ModalBottomSheetState,
    navController: NavController,
    selectedRoom: MutableState<DeviceItem?>,
) {
    // Reading State.value during composition subscribes this composable, so a new RoomUiState from
    // the caller recomposes it and may switch branches.
    val state = roomsState.value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        // Any non-empty items list, even one entry, shows the list branch; an empty list shows the
        // prompt with the create button.
        if (state.items.isNotEmpty()) {

            // The dialog is prefilled from selectedRoom; when no room is selected, roomType, name
            // and iconIndex are all passed as null.
            if (showDialog.value) {
                // The confirm, dismiss and cancel callbacks all clear showDialog.
                RoomCreateDialog(
                    roomType = selectedRoom.value?.roomType,
                    name = selectedRoom.value?.name,
                    iconIndex = selectedRoom.value?.id,
                    onPositiveButtonClicked = {
                        showDialog.value = false
                    },
                    setShowDialog = { showDialog.value = false },
                    onNegativeButtonClicked = { showDialog.value = false }
                )
            }


            // weight(1f) gives the grid all height left after the spacer and bottom host, so it
            // scrolls inside that space instead of pushing the host off screen.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 20.dp),
            ) {
                // A span of 2 equals the fixed column count, so this single item fills the full
                // row width instead of one of the two columns.
                item(span = { GridItemSpan(2) }) {
                    // Gets the same state holders this composable received, so any changes it
                    // makes to dialogState or selectedRoom are shared with the caller.
                    NativeAdBinder(
                        roomsState,
                        viewModel,
                        sheetState,
                        navController,
                        dialogState,
                        selectedRoom
                    )
                }
            }
            // Keeps a 10dp gap between the grid and the bottom host.
            Spacer(modifier = Modifier.height(10.dp))
        } else {
            // Unlike the list branch, this dialog gets no room fields, so it opens without the
            // selected room's data.
            if (showDialog.value) {
                RoomCreateDialog(
                    onPositiveButtonClicked = {
                        showDialog.value = false
                    },
                    setShowDialog = { showDialog.value = false },
                    onNegativeButtonClicked = { showDialog.value = false }
                )
            }

            // Weighted like the grid so that, in this branch, the prompt is centred in the height
            // above the bottom host.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center // Center the content
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The content description is a fixed literal, not a string resource, so it is
                    // not translated.
                    Image(
                        ImageVector.vectorResource(R.drawable.ic_rooms_inactive),
                        contentDescription = "room_icon",
                        modifier = Modifier
                            .size(40.dp)
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The palette value goes through Color's ULong constructor, which treats it as
                    // Compose's packed colour value rather than as an ARGB Int.
                    Text(
                        text = stringResource(R.string.no_room_found),
                        color = Color(ColorPalette.secondaryLight.toULong()),
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(R.string.create_room_to_access_your_remote),
                        color = Color(ColorPalette.secondaryLight.toULong()),
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoLight
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // clip comes before background and clickable, so both the fill and the press
                    // ripple keep the 20dp rounded corners.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(ColorPalette.primaryDeep.toULong()))
                            .height(33.dp)
                            .clickable {
                                // Only this button sets showDialog to true here; with items still
                                // empty, the next recomposition shows the dialog from the empty
                                // branch.
                                showDialog.value = true
                            }
                    ) {
                        // The 5dp start padding sits inside the 19dp size, so the icon is drawn in
                        // a 14dp-wide area.
                        Image(
                            ImageVector.vectorResource(R.drawable.ic_add_rmote),
                            contentDescription = "add remotes",
                            modifier = Modifier
                                .size(19.dp)
                                .padding(start = 5.dp)
                        )

                        Spacer(modifier = Modifier.width(5.dp))


                        // uppercase() uses the device's default locale, so case mapping follows
                        // the current language.
                        Text(
                            text = stringResource(R.string.create_room).uppercase(),
                            modifier = Modifier.padding(end = 8.dp),
                            color = Color(ColorPalette.whiteSurface.toULong()),
                            fontSize = 12.sp,
                            fontFamily = FontFamilies.robotoMedium
                        )
                    }

                }
            }
        }

        // Placed after the if/else, so this host is laid out under both the list and the empty
        // prompt.
        Box(
            modifier = Modifier
                .padding(bottom = 10.dp)
        ) {
            // Aligned to the bottom centre of the outer box, with 20dp side insets matching the
            // grid's end padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                // Native view host; the navigation controller is attached on update
                AndroidView(
                    factory = { context -> FrameLayout(context) },
                    update = { container -> container.tag = navController }
                )
            }
        }
    }
}
