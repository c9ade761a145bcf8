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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calverel.universal.remote.control.R
import app.remote.ui.RemoteListViewModel
import app.ui.UserRemoteViewModel
import app.ui.screens.ScreenContent
import ui.remote.MarkConnectedCoroutine
import app.permission.rememberPermissionLauncher
import app.model4.DeviceHidConnectionState
import app.model.UserRemote
import app.bluetooth.DeviceConnection
import app.bluetooth.HidConnectionMonitor
import app.ui.widgets.ConnectionDialog
import app.ui.dialog.RemoteNoticeDialog
import app.options.RemoteOptionsDialog
import app.remote.actions.RemoteActions
import app.remote.ui2.BottomSheetActionLauncher
import app.shared.SharedViewModel
import kotlinx.coroutines.launch
import remote.ui.RemoteActionDialog
import remote.ui.showRemoteDialog

@Composable
fun RemoteScreenRoute(
    keyId: Int,
    viewModel: UserRemoteViewModel = hiltViewModel(),
    deviceName: String
) {
    // This is the context passed to the top bar. The content lambda reads its own context again
    // below.
    val context = LocalContext.current
    // Dark mode is inferred from the Material colors, not from the system setting.
    val isDarkTheme = !MaterialTheme.colors.isLight
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
        topBar = {
            ScreenContent.DashboardTopBarWithUserSwitcher(
                context = context,
                title = deviceName,
                isProfileDropdownShow = true,
                isNeedToShowUserSwitcher = true,
                toggleUserDropdown = {},
                onTitleClick = {},
                onProfileToggleClick = {},
                onAddUserClick = {},
                onReorderUsersClick = {},
                onNavigateToProfile = {},
                onNavigateToCloneRemote = {},
                onNewRemoteClick = {},
            )
        },
    ) { contentPadding ->
        val screenContext = LocalContext.current
        var deviceConnectedStatus by remember { mutableStateOf(false) }
        var windowCallbacksMode by remember { mutableStateOf(false) }
        var isReady by remember { mutableStateOf(false) }
        // This overwrites the remembered value on every recomposition, so it always reflects the
        // latest check for deviceName rather than a value kept across passes.
        deviceConnectedStatus =
            MarkConnectedCoroutine.isDeviceConnectedByMarKstatus(screenContext, deviceName)
        // The lambda ignores its Boolean argument. An empty device name falls back to the
        // connecting label when marking.
        RemoteScreenContent(
            contentPadding = contentPadding,
            keyId = keyId,
            userRemoteViewModel = viewModel,
            deviceName = deviceName,
            isDarkTheme = isDarkTheme,
            deviceConnectionStatus = HidConnectionMonitor.deviceConnection,
            isReady = isReady,
            onSelectDevice = {
                MarkConnectedCoroutine.markConnected(
                    screenContext,
                    deviceName.ifEmpty { "Connecting . . ." })
            },
            deviceConnectedStatus = deviceConnectedStatus,
            mediaConnectionState = HidConnectionMonitor.mediaHidConnectionState,
            windowCallbacksMode = windowCallbacksMode,
            onFormDirtyStateChanged = {},
            onFormReadyStateChanged = {}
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
    var showRemoteActionDialog by remember { mutableStateOf(false) }
    val sharedViewModel: SharedViewModel = viewModel()
    // This also runs on every composition, like the launch below.
    remoteSearchViewModel.refresh()
    // Runs on every composition of this screen.
    userRemoteViewModel.viewModelScope.launch {
        userRemoteViewModel.getRemoteDetailsById(keyId)
    }
    val remoteList by remoteSearchViewModel.remoteList.collectAsStateWithLifecycle()
    val remoteState by userRemoteViewModel.uiState.collectAsState()
    val context = LocalContext.current
    var showRemoteMenu by remember { mutableStateOf(false) }
    var deleteRemoteDialog by remember { mutableStateOf(false) }
    var isDeviceConnectDialogueShow by remember {
        mutableStateOf(false)
    }
    // An empty UserRemote stands for no selection. The delete dialog's onDismiss puts it back to
    // this.
    var selectedRemote by remember { mutableStateOf(UserRemote()) }
    var permissionGranted by remember { mutableStateOf(false) }
    val startUpPermissionLocationLauncher = rememberPermissionLauncher { permissionGranted = it }
    var isInitialized by remember { mutableStateOf(false) }
    var showRemoteNotice by remember { mutableStateOf(false) }
    var showRemoteOptions by remember { mutableStateOf(false) }
    // This runs once, when the screen enters composition, and marks later connection-state changes
    // as eligible for handling.
    LaunchedEffect(Unit) {
        isInitialized = true
    }
    // Keyed on the item count, not the items themselves, so edits that keep the size do not rerun
    // the sync. windowCallbacksMode is read when the effect starts and is not a key.
    LaunchedEffect(deviceConnectedStatus, isReady, remoteState.items?.size) {
        if (deviceConnectedStatus && isReady && !windowCallbacksMode) {
            RemoteActions.syncRemotes(context, deviceConnectionStatus, remoteState.items)
            onSelectDevice(true)
        }
    }
    // Restarts only when the connection state value changes. isInitialized is not a key, so
    // setting it does not rerun this effect.
    LaunchedEffect(mediaConnectionState.state) {
        if (isInitialized && mediaConnectionState.state == BluetoothAdapter.STATE_CONNECTED) {
            RemoteActions.onDeviceConnected(context, mediaConnectionState, selectedRemote)
        }
    }
    // The dialog is composed only while the state is CONNECTING, so it goes away as soon as the
    // state changes.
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
    // Resetting permissionGranted to false below lets a later grant change the key again and rerun
    // this block. The restart caused by the reset is skipped by the if.
    LaunchedEffect(permissionGranted) {
        if (permissionGranted) {
            if (isReady) {
                onSelectDevice(true)
            } else {
                // When not ready, a connection is requested for the currently selected remote
                // instead of selecting the device.
                RemoteActions.requestConnection(context, selectedRemote)
            }
            // This is only reached when permissionGranted is true, so it always passes true.
            onFormReadyStateChanged(permissionGranted)
            permissionGranted = false
        }
    }

    if (deleteRemoteDialog) {
        showRemoteDialog(
            title = stringResource(R.string.delete_remote),
            message = stringResource(R.string.do_you_really_want_to_remove_this_remote),
            context = context,
            approveText = stringResource(R.string.delete),
            declineText = stringResource(R.string.cancel),
            onDeclineRemote = {
                deleteRemoteDialog = false
            },
            onApproveRemote = {
                userRemoteViewModel.deleteRemote(selectedRemote)
            },
            onDismiss = {
                selectedRemote = UserRemote()
            }
        )
    }
    if (showRemoteActionDialog) {
        RemoteActionDialog(
            { showRemoteActionDialog = false },
            { showRemoteActionDialog = false }
        )
    }
    if (showRemoteNotice) {
        RemoteNoticeDialog { showRemoteNotice = false }
    }
    if (showRemoteOptions) {
        RemoteOptionsDialog(
            context,
            { showRemoteOptions = false },
            {
                // The notice dialog opens right after the pin request, whatever its outcome.
                RemoteActions.pinShortcut(context, keyId)
                showRemoteNotice = true
            },
            { RemoteActions.requestPermission(context, keyId, startUpPermissionLocationLauncher) },
            { RemoteActions.share(context, keyId) },
            { RemoteActions.duplicate(context, keyId) }
        )
    }
    if (showRemoteMenu) {
        RemoteMenuSheet(
            onDismiss = { showRemoteMenu = false },
            keyId = keyId,
            userRemoteViewModel = userRemoteViewModel,
            onMoreOptions = { showRemoteOptions = true }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background, shape = RectangleShape)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val modalSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val scope = rememberCoroutineScope()

        // Back is consumed only while the sheet is visible. Otherwise it falls through to the
        // normal back handling.
        BackHandler(enabled = modalSheetState.isVisible) {
            scope.launch { modalSheetState.hide() }
        }

        // onOpenSheet stores the remote before showing the sheet, so the sheet content sees the
        // new selection.
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetActionLauncher.sheet(
                    modalSheetState = modalSheetState,
                    scope = scope,
                    remoteState = remoteState,
                    remoteList = remoteList,
                    selectedRemote = selectedRemote,
                    viewModel = userRemoteViewModel,
                    onShowActions = { showRemoteActionDialog = true }
                )
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            sheetElevation = 20.dp,
            sheetBackgroundColor = MaterialTheme.colors.background,
            content = {
                RemoteControlLayout(
                    context = context,
                    deviceName = deviceName,
                    remoteState = remoteState,
                    deviceConnectionStatus = deviceConnectionStatus,
                    isReady = isReady,
                    isDarkTheme = isDarkTheme,
                    isDeviceConnectDialogueShow = isDeviceConnectDialogueShow,
                    onDeviceConnectDialogueChange = { isDeviceConnectDialogueShow = it },
                    onSelectDevice = onSelectDevice,
                    onFormReadyStateChanged = onFormReadyStateChanged,
                    permissionLauncher = startUpPermissionLocationLauncher,
                    onOpenSheet = { remote ->
                        selectedRemote = remote
                        scope.launch { modalSheetState.show() }
                    },
                    onDeleteRemote = { remote ->
                        selectedRemote = remote
                        deleteRemoteDialog = true
                    },
                    onShowMenu = { showRemoteMenu = true }
                )
            }
        )
    }
}
