/*
 * Shows the remotes for one key id and links them to a Bluetooth device. RemoteScreenRoute builds
 * a scaffold with a title bar and reads the connection flags and the HID link state from injected
 * objects. It passes them to RemoteScreenContent. That composable loads the remote data, reacts to
 * connection and permission changes through LaunchedEffect blocks, and shows the connecting,
 * delete and add-remote dialogs. The list, the bottom sheet and the dialogs talk only through
 * shared MutableState values (selected remote, dialog flags, sheet state) handed to
 * RemoteListContent2. The unchecked-cast suppression covers the casts of those typed holders to
 * State<Any?> and MutableState<Any?>.
 */
@file:Suppress("UNCHECKED_CAST")

package ui.remote

import android.bluetooth.BluetoothAdapter
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.calverel.universal.remote.control.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.remotes.RemoteListViewModel
import app.ui.UserRemoteViewModel
import app.ui3.PermissionLauncher
import app.function.NoArgFunction
import app.function.OneArgFunction
import app.model4.DeviceHidConnectionState
import app.model4.RemoteItem as UserRemote
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.connect.ConnectingDialog as ConnectionDialog
import app.remote.actions.RemoteActions
import app.bluetooth.ui.SheetRemoteAction
import app.bluetooth.ui.DeleteRemoteAction
import app.ui.dialog.ConfirmDialog
import kotlinx.coroutines.launch
import remote.ui.EditRoomDialog

@Composable
fun RemoteScreenRoute(
    keyId: Int,
    viewModel: UserRemoteViewModel? = null,
    deviceName: String
) {
    // Mended: RoomDetailContent passes no view model (null); the activity's one is taken then.
    val userRemoteViewModel = viewModel ?: hiltViewModel<UserRemoteViewModel>()
    // Taken outside the Scaffold for the title bar; the content lambda reads its own context as
    // screenContext.
    val context = LocalContext.current
    // Derived from the palette: a dark palette has isLight false, so this is true.
    val isDarkTheme = !MaterialTheme.colors.isLight
    // The title bar gets the same keyId and deviceName as the content, and the value
    // PromptDialogContent returns is invoked with the current composer.
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
        // Mended: the room screen's title bar is PromptDialogContent (room name, add-remote picker
        // for this room, back = HomeNavigationAction kind 11); the user-switcher bar exists nowhere.
        topBar = { PromptDialogContent(context, keyId, deviceName).invoke(currentComposer, 0) },
    ) { contentPadding ->
        val screenContext = LocalContext.current
        // Kept in remember, but the assignment below overwrites it on each recomposition of this
        // lambda, so it always mirrors the latest MarkConnectedCoroutine answer.
        var deviceConnectedStatus by remember { mutableStateOf(false) }
        var windowCallbacksMode by remember { mutableStateOf(false) }
        // Only onFormReadyStateChanged changes this; the content sets it true after a location
        // permission is granted.
        var isReady by remember { mutableStateOf(false) }
        // Mended: the HID link's state (HidConnectionMonitor exists nowhere) is the activity's
        // ReleasableHandle's connection state.
        val mediaHidConnectionState by hiltViewModel<ReleasableHandle>().getConnectionState().collectAsState()
        // Recomputed for this device name on each recomposition.
        deviceConnectedStatus =
            MarkConnectedCoroutine.isDeviceConnectedByMarKstatus(screenContext, deviceName)
        // onSelectDevice ignores its Boolean argument and always marks the device connected. An
        // empty device name is stored as "Connecting . . ." instead.
        RemoteScreenContent(
            contentPadding = contentPadding,
            keyId = keyId,
            userRemoteViewModel = userRemoteViewModel,
            deviceName = deviceName,
            isDarkTheme = isDarkTheme,
            deviceConnectionStatus = hiltViewModel<DeviceConnection>(),
            isReady = isReady,
            onSelectDevice = {
                MarkConnectedCoroutine.markConnected(
                    screenContext,
                    deviceName.ifEmpty { "Connecting . . ." })
            },
            deviceConnectedStatus = deviceConnectedStatus,
            mediaConnectionState = mediaHidConnectionState,
            windowCallbacksMode = windowCallbacksMode,
            onFormDirtyStateChanged = {},
            onFormReadyStateChanged = { isReady = it }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RemoteScreenContent(
    contentPadding: PaddingValues,
    keyId: Int,
    userRemoteViewModel: UserRemoteViewModel,
    remoteSearchViewModel: RemoteListViewModel = hiltViewModel(),
    deviceName: String,
    isDarkTheme: Boolean,
    deviceConnectionStatus: DeviceConnection,
    isReady: Boolean,
    onSelectDevice: (Boolean) -> Unit,
    deviceConnectedStatus: Boolean,
    mediaConnectionState: DeviceHidConnectionState,
    windowCallbacksMode: Boolean,
    onFormDirtyStateChanged: () -> Unit,
    onFormReadyStateChanged: (Boolean) -> Unit
) {
    // Called straight in the composable body, so each recomposition asks the list view model to
    // refresh again.
    remoteSearchViewModel.refresh()
    // Runs on every composition of this screen.
    userRemoteViewModel.viewModelScope.launch {
        // The coroutine runs in the view model's scope, so it outlives this composition. Its
        // result reaches this screen only through uiState, collected below.
        userRemoteViewModel.getRemoteDetailsById(keyId)
    }
    // Its items feed the room choice in the bottom sheet. Collection pauses while the lifecycle is
    // below STARTED.
    val remoteList by remoteSearchViewModel.alertState.collectAsStateWithLifecycle()
    // The holder is kept next to the delegated value because RemoteListContent2 takes the State
    // object itself.
    val remoteStateHolder = userRemoteViewModel.uiState.collectAsState()
    val remoteState by remoteStateHolder
    val context = LocalContext.current
    // Nullable so it can be shared as MutableState<Any?>. The dialog shows only when this is
    // exactly true, so null and false both hide it.
    val deleteRemoteDialogState = remember { mutableStateOf<Boolean?>(false) }
    var deleteRemoteDialog by deleteRemoteDialogState
    // Handed to the list, which may set it; nothing on this screen reads it.
    val isDeviceConnectDialogueShowState = remember {
        mutableStateOf(false)
    }
    // Set by the empty room's add button (RemoteListContent2): opens the add-remote picker.
    val showAddRemoteState = remember { mutableStateOf(false) }
    // Starts as a default UserRemote. The list stores the tapped remote here, and the sheet, the
    // delete action and the connection request all read it.
    val selectedRemoteState = remember { mutableStateOf(UserRemote()) }
    var selectedRemote by selectedRemoteState
    var permissionGranted by remember { mutableStateOf(false) }
    // The launcher's result is cast to Boolean. A grant then starts the permission effect below.
    val startUpPermissionLocationLauncher = PermissionLauncher.rememberPermissionLauncher(currentComposer) { result ->
        permissionGranted = result as Boolean
    }
    // Set by a one-time effect so that the media-state effect acts only after the screen has
    // started.
    var isInitialized by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        isInitialized = true
    }
    // Restarts when the connection flag, readiness or remote count changes. For example, when the
    // list grows from 2 to 3 remotes while connected and ready, the remotes are synced again.
    LaunchedEffect(deviceConnectedStatus, isReady, remoteState.userRemotesListWithName?.size) {
        // All three must hold; windowCallbacksMode true blocks the sync.
        if (deviceConnectedStatus && isReady && !windowCallbacksMode) {
            RemoteActions.syncRemotes(context, deviceConnectionStatus, remoteState.userRemotesListWithName)
            // Marks the device connected only after the sync call returns.
            onSelectDevice(true)
        }
    }
    // Keyed on the state number alone, so a new device name with the same state does not rerun it.
    LaunchedEffect(mediaConnectionState.state) {
        if (isInitialized && mediaConnectionState.state == BluetoothAdapter.STATE_CONNECTED) {
            // Uses whichever remote is selected at that moment, or the default UserRemote if none
            // was chosen.
            RemoteActions.onDeviceConnected(context, mediaConnectionState, selectedRemote)
        }
    }
    // Shown only while the link reports STATE_CONNECTING and dropped at the next recomposition
    // with another state. Its cancel callback is onFormDirtyStateChanged, which the route passes
    // as a no-op.
    if (mediaConnectionState.state == BluetoothAdapter.STATE_CONNECTING) {
        ConnectionDialog(
            stringResource(R.string.connection),
            stringResource(
                R.string.bluetooth_device_connecting_message,
                mediaConnectionState.deviceName
            ),
            stringResource(R.string.cancel),
            onFormDirtyStateChanged
        )
    }
    // A grant either marks the device connected (when already ready) or requests a connection for
    // the selected remote. Either way it then reports readiness as true.
    LaunchedEffect(permissionGranted) {
        if (permissionGranted) {
            if (isReady) {
                onSelectDevice(true)
            } else {
                RemoteActions.requestConnection(context, selectedRemote)
            }
            onFormReadyStateChanged(permissionGranted)
            // Resetting the key to false lets a later grant change it back to true and run this
            // effect again; without the reset, a second grant would not change the key.
            permissionGranted = false
        }
    }

    // Dismissing only closes the dialog, and Cancel only clears the selection. Confirm runs
    // DeleteRemoteAction on the shared selection holder.
    if (deleteRemoteDialog == true) {
        // Mended: the delete confirmation is ConfirmDialog (the shape this call has); the view
        // model deletes a remote by id through renameRoom.
        ConfirmDialog(
            title = stringResource(R.string.delete_remote),
            message = stringResource(R.string.do_you_really_want_to_remove_this_remote),
            context = context,
            confirmText = stringResource(R.string.delete),
            dismissText = stringResource(R.string.cancel),
            onDismissRequest = {
                deleteRemoteDialog = false
            },
            onConfirm = {
                DeleteRemoteAction(userRemoteViewModel, selectedRemoteState, 2).invoke(null)
            },
            onCancel = {
                selectedRemote = UserRemote()
            }
        )
    }
    // The add-remote picker for this room (index = the room id).
    if (showAddRemoteState.value) {
        // Both callbacks close the picker. The room passed in is this screen's keyId.
        showRemoteDialog(
            setShowDialog = object : OneArgFunction {
                // OneArgFunction returns Any?, so Unit is returned explicitly.
                override fun invoke(p0: Any?): Any? { showAddRemoteState.value = false; return Unit }
            },
            index = keyId,
            viewModel = userRemoteViewModel,
            onButtonClicked = object : NoArgFunction {
                override fun invoke(): Any? { showAddRemoteState.value = false; return Unit }
            },
        )
    }
    // Mended: the decompiled body also showed an action dialog, a notice dialog, an options dialog
    // (pin / permission / share / duplicate) and a menu sheet here: none of them exists anywhere,
    // and nothing on this screen opens them now (the list and the sheet that set their flags are
    // RemoteListContent2 and EditRoomDialog), so they are left out with their flags.

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background, shape = RectangleShape)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // confirmValueChange rejects HalfExpanded, so the sheet moves only between hidden and
        // expanded.
        val modalSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // Scoped to this composition; hiding the sheet is a suspend call, so it is launched here.
        val scope = rememberCoroutineScope()

        // Back hides the sheet only while it is visible. Otherwise the press falls through to
        // other handlers.
        BackHandler(enabled = modalSheetState.isVisible) {
            scope.launch { modalSheetState.hide() }
        }

        // The sheet edits the selected remote against the remote list's items. Saving goes through
        // SheetRemoteAction, which gets the scope and sheet state; dismissing only hides the
        // sheet.
        ModalBottomSheetLayout(
            sheetContent = {
                // Mended: the per-remote sheet is EditRoomDialog (rename, move to a room, pin),
                // saved through SheetRemoteAction; BottomSheetActionLauncher has no sheet.
                EditRoomDialog(
                    selectedRemote,
                    remoteList.items,
                    onDismiss = { scope.launch { modalSheetState.hide() } },
                    onSave = SheetRemoteAction(userRemoteViewModel, scope, modalSheetState, 1)
                )
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            sheetElevation = 20.dp,
            sheetBackgroundColor = MaterialTheme.colors.background,
            content = {
                // Mended: the room's list is RemoteListContent2 (cards, or the empty-room panel
                // with its add button). A card's menu stores the remote and shows the sheet, its
                // delete asks deleteRemoteDialog; a Bluetooth remote's click selects the device and
                // asks for the connection of the stored remote.
                RemoteListContent2(
                    remoteStateHolder as State<Any?>,
                    context,
                    deviceConnectionStatus,
                    isReady,
                    { onSelectDevice(true) },
                    { RemoteActions.requestConnection(context, selectedRemote) },
                    startUpPermissionLocationLauncher,
                    scope,
                    modalSheetState,
                    selectedRemoteState as MutableState<Any?>,
                    isDeviceConnectDialogueShowState as MutableState<Any?>,
                    deleteRemoteDialogState as MutableState<Any?>,
                    isDarkTheme,
                    keyId.toString(),
                    showAddRemoteState as MutableState<Any?>,
                )(currentComposer, 0)
            }
        )
    }
}
