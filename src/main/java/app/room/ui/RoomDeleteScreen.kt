package app.room.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.calverel.universal.remote.control.R
import app.ui.dialog.ConfirmDialog
import app.room.options.RoomCreateDialog
import app.nativead.DeviceConnectionViewModel
import app.model4.DeviceItem
import app.remotes.RemoteListViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun deleteRoomSheet(
    navController: NavController,
    viewModel: RemoteListViewModel = hiltViewModel(),
    nativeViewModel: DeviceConnectionViewModel
) {
    val context = LocalContext.current

    // Starts loading on every recomposition
    viewModel.loadRooms()

    val uiStateState = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateState

    val showDialog = remember { mutableStateOf(false) }

    val dialogState = remember { mutableStateOf(false) }
    // Starts as a non-null item; the dialog's confirm and cancel callbacks set it to null.
    val selectedRoom = remember { mutableStateOf<DeviceItem?>(DeviceItem(name = "")) }

    // showDialog is set true only by a room card's delete entry, and the dialog's dismissal is the
    // only callback that sets it back to false.
    if (showDialog.value) {
        ConfirmDialog(
            title = stringResource(id = R.string.delete_room),
            message = stringResource(id = R.string.delete_room),

            context = navController.context,
            confirmText = stringResource(id = R.string.delete),
            dismissText = stringResource(id = R.string.cancel),
            onDismissRequest = {
                showDialog.value = false
            },
            onConfirm = {
                viewModel.deleteRoom(selectedRoom.value)
                selectedRoom.value = null
            },
            onCancel = {
                selectedRoom.value = null
            })
    }

    DisposableEffect(Unit) {
        onDispose { }
    }

    // Runs on first composition and again whenever uiState.rooms changes by equality, resetting
    // the view model's UI state each time.
    LaunchedEffect(uiState.items) {
        viewModel.resetUiState()
    }

    // confirmValueChange rejects HalfExpanded, so the sheet only moves between Hidden and Expanded
    // even though skipHalfExpanded is false.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = false
    )
    val coroutineScope = rememberCoroutineScope()

    // Handle back button when bottom sheet is visible
    BackHandler(enabled = modalSheetState.isVisible) {
        // hide() is a suspend call, so it runs in the composition-scoped coroutine scope.
        coroutineScope.launch { modalSheetState.hide() }
    }

    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

    ModalBottomSheetLayout(
        sheetContent = {
            // The room whose menu opened the sheet, in the room form.
            RoomCreateDialog(
                name = selectedRoom.value?.name,
                roomType = selectedRoom.value?.roomType,
                setShowDialog = { coroutineScope.launch { modalSheetState.hide() } },
                onPositiveButtonClicked = {},
                onNegativeButtonClicked = {},
                viewModel = viewModel,
                iconIndex = selectedRoom.value?.id,
            )
        },
        modifier = Modifier.pointerInput(Unit) {
            // Any tap on the layout hides the sheet.
            detectTapGestures {
                coroutineScope.launch { modalSheetState.hide() }
            }
        },
        sheetState = modalSheetState,
        sheetShape = shape,
        sheetElevation = 20.dp,
        sheetBackgroundColor = MaterialTheme.colors.background
    ) {
        // onAddRoom sets dialogState before show(), so the sheet opens with page true; nothing
        // here sets it back to false.
        // dialogState opens the create-room dialog; showDialog, the delete confirmation, is set
        // by a room card's delete entry, which also puts that room in selectedRoom.
        RoomListContent(
            roomsState = uiStateState,
            showDialog = dialogState,
            dialogState = showDialog,
            viewModel = viewModel,
            sheetState = modalSheetState,
            navController = navController,
            selectedRoom = selectedRoom,
        )
    }
}
