/*
 * Builds the remote-control screen: a modal bottom sheet for editing a remote wraps the list
 * content, with confirm, info, rename, help, menu and connecting dialogs layered above it. Each
 * dialog is shown while a remembered boolean state is true; these flags, the selected remote, the
 * sheet state and the coroutine scope go to RemoteScreenContent so the list can open them. Effects
 * keyed on device status, connection state and the permission result call onSend or
 * routeSelectDevice. The file-level suppression covers the unchecked generic casts made when
 * handing callbacks and states to other composables.
 */
@file:Suppress("UNCHECKED_CAST")

package app.bottomsheet

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.BackHandler
import app.bluetooth.ui.DeleteRemoteAction
import app.bluetooth.ui.TapGestureHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.ManagedActivityResultLauncher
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
import app.menu.RemoteMenuDialog
import app.bluetooth.DeviceConnection
import app.ui.dialog.ConfirmDialog
import app.dialog.InfoDialog
import app.ui.dialog.RemoteNameDialog
import app.help.HelpDialog
import app.model4.DeviceHidConnectionState
import app.model4.RemoteItem
import app.nativead.DeviceConnectionViewModel
import app.ui3.PermissionLauncher
import app.connect.ConnectingDialog
import app.bluetooth.ui.SheetRemoteAction
import app.ui.UserRemoteViewModel
import androidx.compose.runtime.MutableState
import remote.ui.EditRoomDialog
import app.remotes.RemoteListViewModel
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.launch

/**
 * The isSaving flag keeps the auto-send effect below from firing; deviceState.state drives the
 * connecting dialog.
 */
@Composable
fun RemoteControlScreen(
    navController: NavController,
    viewModel: UserRemoteViewModel = hiltViewModel(),
    nativeViewModel: DeviceConnectionViewModel,
    deviceConnection : DeviceConnection,
    isDeviceConnected : Boolean,
    onSend : (Context) -> Unit,
    isDeviceStatus : Boolean,
    deviceState: DeviceHidConnectionState,
    isSaving : Boolean,
    openDiscoveredDevice: () -> Unit,
    routeSelectDevice: (String) -> Unit,
    deviceListViewModel: RemoteListViewModel = hiltViewModel()
) {

    val context = LocalContext.current

    // Both view models reload their data on every composition.
    viewModel.refresh()
    deviceListViewModel.refresh()

    // The State object is kept as well as its delegated value because RemoteScreenContent receives
    // the State itself, while the delegate supplies keys for the effects here.
    val uiStateState = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateState
    val alert by deviceListViewModel.alertState.collectAsStateWithLifecycle()

    // These flags live only in remember, so they reset when the screen leaves composition or the
    // activity is recreated.
    val confirmDeleteRemote = remember { mutableStateOf(false) }
    val confirmRenameRemote = remember { mutableStateOf(false) }
    val bluetoothEnabled = remember { mutableStateOf(false) }

    // The result is cast to Boolean; a grant sets bluetoothEnabled true, which starts the effect
    // keyed on it below, and a denial sets it false.
    val bluetoothPermissionLauncher = PermissionLauncher.rememberPermissionLauncher(
        currentComposer,
        onResult =  { isGranted ->
            bluetoothEnabled.value = isGranted as Boolean
        }
    )

    val discoveredConnectSuccessfully = remember { mutableStateOf(false) }
    val searching = remember { mutableStateOf(false) }
    val pendingAdd = remember { mutableStateOf(false) }
    val confirmInfoRemote = remember { mutableStateOf(false) }

    // Holds the remote chosen for rename, delete or the edit sheet; a default RemoteItem() means
    // nothing is selected.
    val renameAction = remember { mutableStateOf(RemoteItem()) }
    val infoAction = remember { mutableStateOf(RemoteItem()) }

    // Runs once on entering composition, clearing any stale success flag.
    LaunchedEffect(Unit) {
        discoveredConnectSuccessfully.value = false
    }

    // Keying on the list size reruns this when a remote is added or removed, e.g. the list growing
    // from 0 to 1 while status and connection are true and nothing is saving calls onSend once.
    LaunchedEffect(
        isDeviceStatus,
        isDeviceConnected,
        uiState.userRemotesList?.size
    ) {
        if (isDeviceStatus && isDeviceConnected && !isSaving) {
            // Only with a saved remote. The graph's onSend opens the Bluetooth settings from a
            // context (DeviceCallback kind 3).
            uiState.userRemotesList?.firstOrNull()?.let { onSend(context) }
        }
    }

    // This only ever sets the flag true; the reset happens in the one-time effect above.
    LaunchedEffect(deviceState.state) {
        if(deviceState.state == 1){
            discoveredConnectSuccessfully.value = true
        }
    }

    // Acts only when the value becomes true. With no remote selected, renameAction holds a default
    // item, so the address may fall back to the empty string.
    LaunchedEffect(bluetoothEnabled.value) {
        if (bluetoothEnabled.value) {
            // The graph's routeSelectDevice connects the HID link to an address (DeviceCallback
            // kind 4).
            if (isDeviceConnected) {
                onSend(context)
            } else {
                routeSelectDevice(renameAction.value.bluetoothMAC ?: "")
            }
        }
    }

    // Visible for as long as the state stays 1; its cancel button calls openDiscoveredDevice.
    if (deviceState.state == 1) {
        ConnectingDialog(
            stringResource(R.string.connection),
            stringResource(R.string.bluetooth_device_connecting_message, deviceState.deviceName),
            stringResource(R.string.cancel),
            openDiscoveredDevice
        )
    }

    if (searching.value) {
        HelpDialog { searching.value = it }
    }

    if (pendingAdd.value) {
        // The menu callbacks open help, request BLUETOOTH_CONNECT through the launcher (cast to an
        // array-input launcher), and open the Bluetooth or general system settings.
        RemoteMenuDialog(
            context,
            { pendingAdd.value = it },
            { searching.value = true },
            { (bluetoothPermissionLauncher as ManagedActivityResultLauncher<Array<String>, *>).launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT)) },
            { context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) },
            { context.startActivity(Intent(Settings.ACTION_SETTINGS)) }
        )
    }

    // Confirming deletes the remote held in renameAction; cancelling clears that selection so a
    // later action doesn't reuse it.
    if (confirmDeleteRemote.value) {
        ConfirmDialog(
            stringResource(R.string.delete_remote),
            stringResource(R.string.do_you_really_want_to_remove_this_remote),
            navController.context,
            stringResource(R.string.delete),
            stringResource(R.string.cancel),
            onDismissRequest = { confirmDeleteRemote.value = it },
            onConfirm = { DeleteRemoteAction(viewModel, renameAction, 1).invoke(null) },
            onCancel = { renameAction.value = RemoteItem() }
        )
    }

    if (confirmInfoRemote.value) {
        InfoDialog(
            { confirmInfoRemote.value = it },
            { confirmInfoRemote.value = false }
        )
    }

    if (confirmRenameRemote.value) {
        RemoteNameDialog(
            { confirmRenameRemote.value = it },
            { },
            { }
        )
    }

    // confirmValueChange always returns true, so every sheet transition, including
    // swipe-to-dismiss, is accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true }
    )
    val localScope = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so back hides the sheet first and otherwise falls
    // through to normal navigation.
    BackHandler(sheetState.isVisible) {
        localScope.launch { sheetState.hide() }
    }

    // Sheet content edits the remote in renameAction.value using the alert items; dismissing it
    // hides the sheet on the shared scope.
    ModalBottomSheetLayout(
        modifier = Modifier.pointerInput(Unit, remember(localScope, sheetState) { TapGestureHandler(localScope, sheetState, 2) }),
        sheetState = sheetState,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetElevation = 20.dp,
        sheetContent = {
            EditRoomDialog(
                renameAction.value,
                alert.items,
                onDismiss = { localScope.launch { sheetState.hide() } },
                onSave = SheetRemoteAction(viewModel, localScope, sheetState, 1)
            )
        }
    ) {
        // RemoteScreenContent returns a composable lambda that is invoked at once through the
        // trailing parentheses; the casts widen types to Any? so the shared states can be passed
        // in.
        RemoteScreenContent(
            uiStateState,
            context,
            deviceConnection,
            isDeviceConnected,
            onSend as (Any?) -> Unit,
            routeSelectDevice as (Any?) -> Unit,
            bluetoothPermissionLauncher,
            localScope,
            sheetState,
            renameAction as MutableState<Any?>,
            confirmRenameRemote as MutableState<Any?>,
            searching,
            confirmDeleteRemote as MutableState<Any?>,
            navController,
            pendingAdd
        )()
    }
}
