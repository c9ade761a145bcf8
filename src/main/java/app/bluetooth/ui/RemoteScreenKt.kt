/*
 * Shows the home remote screen: it loads the saved remotes, refreshes the user view model and
 * collects both as lifecycle-aware state. Effects keyed on the connection, the permission flag and
 * the HID state start a Bluetooth scan, hand a saved address to onDeviceName, or show toasts.
 * Flags such as adding, editing, showMenu and the selected remote are kept as MutableState
 * holders. The same holders go to BluetoothSheetScreen, so its taps open this screen's dialogs and
 * sheet. Everything sits inside a modal bottom sheet whose content shows the selected remote's
 * actions.
 */
package app.bluetooth.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.bluetooth.DeviceConnection
import app.connect.ConnectingDialog
import app.menu.RemoteMenuDialog
import app.model4.DeviceHidConnectionState
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel
import app.ui.dialog.ConfirmDialog
import app.bridge.ConfirmDialog as WifiDialog
import app.ui.dialog.RemoteNameDialog
import app.remotes.RemoteListViewModel
import app.ui3.PermissionLauncher
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.launch
import remote.ui.EmptyDialog

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RemoteScreen(
    context: Context,
    navController: NavController,
    bluetooth: DeviceConnection,
    enabled: Boolean,
    onEnabled: (Context) -> Unit,
    connected: Boolean,
    deviceState: DeviceHidConnectionState,
    scanning: Boolean,
    onDismiss: () -> Unit,
    onDeviceName: (String) -> Unit,
    viewModel: UserRemoteViewModel = hiltViewModel(),
    remoteListViewModel: RemoteListViewModel = hiltViewModel(),
) {
    val scope        = rememberCoroutineScope()
    // Called in the composable body, not in an effect, so both run again on every recomposition of
    // this screen.
    remoteListViewModel.loadRemotes()
    viewModel.refresh()
    val remotesState = remoteListViewModel.remotes.collectAsStateWithLifecycle()
    val uiStateState = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState      by uiStateState
    // Each state object is kept as a holder as well as a delegated var, because the holder itself
    // is handed down and written by the child screen.
    val addingState = remember { mutableStateOf(false) }
    var adding by addingState
    val editingState = remember { mutableStateOf(false) }
    var editing by editingState
    var loading by remember { mutableStateOf(false) }
    var showDelete by remember { mutableStateOf(false) }
    val showPermissionState = remember { mutableStateOf(false) }
    var showPermission by showPermissionState
    // Setting showPermission to false on the result changes the key of the showPermission effect
    // below, which then runs again.
    val permissionLauncher = PermissionLauncher.rememberPermissionLauncher(currentComposer) {
        showPermission = false
    }
    var showState    by remember { mutableStateOf(false) }
    val showMenuState = remember { mutableStateOf(false) }
    var showMenu    by showMenuState
    // Raised by the Smart TV tile (HeaderAction) and a saved Wi-Fi remote when there is no Wi-Fi.
    val showWifiState = remember { mutableStateOf(false) }
    val selectedRemoteState = remember { mutableStateOf(RemoteItem()) }
    var selectedRemote    by selectedRemoteState

    // A Unit key makes this run once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { HomeScreenLogger(2, null).invoke(this, null) }
    LaunchedEffect(Unit) {
        showDelete = false
    }
    // Re-runs when the connection, the enabled flag or the number of saved remotes changes. The
    // scan targets the saved Bluetooth remote (type Smart_BT), or gets a null mac when there is none.
    LaunchedEffect(connected, enabled, uiState.userRemotesList?.size) {
        // Only Bluetooth on and not yet linked triggers a scan, so an already connected device is
        // never rescanned here.
        if (enabled && !connected) {
            val remote = uiState.userRemotesList?.find { remote -> remote.remoteType == "Smart_BT" }
            bluetooth.scanDevices(context, remote?.bluetoothMAC)
            // Reads the scanning parameter as it was when the effect started, so the toast can lag
            // one recomposition behind.
            if (scanning)
                ToastNotify(context, "Scanning Nearby Devices")
        }
        // Bluetooth off: nothing to reconnect. onEnabled (the graph's "open the Bluetooth
        // settings", it takes a Context) runs only when the user taps a Bluetooth remote
        // (RemoteActionHandler's onNeedBluetooth), not on its own when the screen opens.
    }
    // Branch order matters: with Bluetooth off nothing happens, and a selected remote with a saved
    // address wins over the permission flow. The device list opens only when neither applies and
    // showPermission is set.
    LaunchedEffect(showPermission) {
        if (!enabled) {
            // Off: the tap on a Bluetooth remote already offered its settings (see above).
        } else if (selectedRemote.bluetoothMAC != null) {
            loading = true
            // The graph's callback connects the HID link to this address.
            onDeviceName(selectedRemote.bluetoothMAC!!)
        } else if (showPermission) {
            // Clearing the flag first restarts this effect with showPermission false, which then
            // takes no branch when there is no saved address, so navigation happens once.
            showPermission = false
            navController.navigate(Screen.DeviceList.route)
        }
    }
    // Keyed on the numeric state, so a toast fires once per change and not on every recomposition.
    LaunchedEffect(deviceState.state) {
        when (deviceState.state) {
            // In state 1 showDelete is true, and every other state clears it.
            1 -> showDelete = true
            2 -> {
                showDelete = false
                // For example, a remote picked from the list with no saved address yields "Remote
                // Connected, Press Scan Button", while one with an address yields "Remote
                // Connected!!!".
                ToastNotify(
                    context,
                    if (selectedRemote.bluetoothMAC == null)
                        "Remote Connected, Press Scan Button"
                    else
                        "Remote Connected!!!"
                )
            }
            else -> showDelete = false
        }
    }

    // State 1 means the device is still connecting
    if (deviceState.state == 1) {
        ConnectingDialog(
            stringResource(R.string.connection),
            stringResource(R.string.bluetooth_device_connecting_message, deviceState.deviceName),
            stringResource(R.string.cancel),
            onDismiss,
        )
    }
    // Set by the menu's permission check to true only when hasBluetoothPermission returns false.
    if (showState) {
        EmptyDialog { showState = false }
    }
    if (showWifiState.value) {
        // Writes back whatever boolean the dialog reports, so the dialog itself decides whether it
        // stays open.
        WifiDialog { showWifiState.value = it }
    }
    if (showMenu) {
        RemoteMenuDialog(
            context,
            { showMenu = false },
            { showState = !hasBluetoothPermission(context) },
            {
                // The scan request gets the launcher, so a permission result can reset
                // showPermission before the device list is shown.
                bluetooth.requestScan(context, permissionLauncher)
                navController.navigate(Screen.DeviceList.route)
            },
            { openBluetoothSettings(context) },
            { openAppSettings(context) },
        )
    }
    if (adding) {
        // Opened by the adding flag; confirming deletes the remote held in selectedRemoteState,
        // and cancelling resets the selection to an empty RemoteItem.
        ConfirmDialog(
            title = stringResource(R.string.delete_remote),
            message = stringResource(R.string.do_you_really_want_to_remove_this_remote),
            context = context,
            confirmText = stringResource(R.string.delete),
            dismissText = stringResource(R.string.cancel),
            onDismissRequest = { adding = false },
            onConfirm = { DeleteRemoteAction(viewModel, selectedRemoteState, 0).invoke(null) },
            onCancel = { selectedRemote = RemoteItem() },
        )
    }
    if (editing) {
        RemoteNameDialog({ editing = false }, {}, {})
    }

    // Rejecting HalfExpanded means the sheet only moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )

    // Active only while the sheet is visible, so Back first hides the sheet and then falls through
    // to normal navigation.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    // The tap handler is remembered on scope and sheetState, so pointerInput keeps one handler
    // instead of building a new one on each recomposition.
    ModalBottomSheetLayout(
        sheetContent = {
            MenuContentLambda(selectedRemoteState, remotesState, scope, sheetState, viewModel)(this)
        },
        modifier = Modifier.pointerInput(Unit, remember(scope, sheetState) { TapGestureHandler(scope, sheetState, 2) }),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetElevation = 20.dp,
        sheetBackgroundColor = MaterialTheme.colors.background,
    ) {
        // Main content can open the sheet and the dialogs: the tiles as a sticky header, the recent
        // remotes (or the add-remote box) and the native ad.
        BluetoothSheetScreen(
            scope,
            context,
            permissionLauncher as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
            sheetState,
            uiStateState,
            showWifiState,
            selectedRemoteState as MutableState<RemoteItem?>,
            showPermissionState,
            editingState,
            addingState,
            showMenuState,
            navController,
            bluetooth,
            onEnabled as (Any?) -> Any?,
            onDeviceName as (Any?) -> Any?,
            enabled,
        )
    }
}
