/*
 * Builds the Bluetooth scanning screen: it collects the connection's UI state, scanned devices and
 * bonded devices as lifecycle-aware state, and keeps a two-entry list of pairing sections for the
 * bottom sheet. Side effects are keyed on their inputs, so scanning starts when both toggles turn
 * true and stops when the screen leaves composition while hotspotToggle is true. The HID
 * connection state decides when the connecting dialog shows and when the selected device is
 * cleared. Dialogs handle enabling Bluetooth and confirming exit, and a broadcast receiver feeds
 * discovered devices into the same list that the sheet content reads.
 */
package app.devicescan.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.calverel.universal.remote.control.R
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.model4.DeviceHidConnectionState
import app.bridge2.AppEventBridge
import app.dialog.ConfirmationDialog
import app.connect.ConnectingDialog
import app.receiver.SystemBroadcastReceiver
import app.sheet.ScanBottomSheetLayout
import app.pairing.PairingItem
import app.ui.screens.ScreenContentLambda3
import pairing.PairingMode
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScanScreen(
    tabIndex: Int = -1,
    controller: NavController? = null,
    connection: DeviceConnection?,
    hidConnectionStateHandle: ReleasableHandle?,
    hotspotToggle: Boolean,
    btToggle: Boolean,
    showBackArrowWifi: Boolean,
    bluetoothDeviceHidConnectionState: DeviceHidConnectionState,
    disconnectDevice: () -> Any?,
    connectDevice: (Any?) -> Any?
) {
    val uiState = connection?.uiState?.collectAsStateWithLifecycle()
    val isDarkTheme = !MaterialTheme.colors.isLight
    val context = LocalContext.current
    val scannedDevicesState = connection?.scannedDevices?.collectAsStateWithLifecycle()
    // Holds the device the user picked. It is passed to the connect effect and the sheet content,
    // and is cleared once the connection state reaches 2 while the screen is active.
    val selectedDevice = remember { mutableStateOf<Any?>(null) }
    val isScreenActive = remember { mutableStateOf(false) }
    val showExitEntireAppDialog = remember { mutableStateOf(false) }
    val showNoInternetDialog = remember { mutableStateOf(false) }

    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // If the user denies the permission, nothing happens, and the Bluetooth dialog stays up
    // because hotspotToggle is still false.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // Index 0 is always the unpaired section and index 1 the paired section; the effects below
    // re-set index 0 by position.
    val itemList = remember {
        mutableStateListOf(
            PairingItem(title = "Available Devices", mode = PairingMode.UNPAIRED),
            PairingItem(title = "Paired Devices", mode = PairingMode.PAIRED)
        )
    }
    // This is null when connection is null. Because it is the size and not the list, the effect
    // keyed on it reruns only when the count changes, for example from 3 to 4, not when entries
    // are swapped in place.
    val itemCount = scannedDevicesState?.value?.size

    val bondedDevices = connection?.devices?.collectAsStateWithLifecycle()
    // Keyed on the collected bonded-device value, so each new list cancels the running effect and
    // starts it again with the latest value.
    LaunchedEffect(bondedDevices?.value) {
        LoadDevicesEffect(bondedDevices, itemList, null).invoke(this, null)
    }

    LaunchedEffect(itemCount) {
        // Re-set the entry so the list picks up the current scan results
        itemList[0] = itemList[0].copy()
    }

    // Reruns whenever either toggle changes, but scanning starts only when both are true.
    LaunchedEffect(btToggle, hotspotToggle) {
        if (hotspotToggle && btToggle) {
            connection?.startScan(context, hidConnectionStateHandle, showBackArrowWifi)
        }
    }

    LaunchedEffect(Unit) {
        // Set once after the first composition; the selection is cleared only after this flag is
        // true.
        isScreenActive.value = true
    }

    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // onDispose captures the hotspotToggle value from when the effect started. If the flag flips
    // from true to false, the old effect is disposed with its captured true and the scan stops;
    // the same happens when the screen leaves composition.
    DisposableEffect(hotspotToggle) {
        onDispose {
            if (hotspotToggle) {
                connection?.stopScan()
            }
        }
    }

    val connectionState = bluetoothDeviceHidConnectionState.state
    val connected = remember { mutableStateOf(false) }
    // Restarts on each change of the integer connection state, so the connect effect sees every
    // transition once.
    LaunchedEffect(connectionState) {
        ConnectDeviceEffect(bluetoothDeviceHidConnectionState, context, selectedDevice, tabIndex, connected, null).invoke(this, null)
        if (isScreenActive.value && connectionState == 2) {
            selectedDevice.value = null
        }
    }

    // The event is logged once each time this block enters composition while hotspotToggle is
    // false, not on every recomposition.
    if (!hotspotToggle) {
        LaunchedEffect(Unit) {
            AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "sm_remote_enable_bt_dlg")
        }
        // Because the dialog cannot be cancelled, a dismiss request (back press or outside tap)
        // opens the exit confirmation instead of closing this dialog.
        ConfirmationDialog(
            title = R.string.bluetooth_not_enabled,
            message = R.string.bluetooth_not_enabled_message,
            confirmButtonText = R.string.enable,
            isCancelable = false,
            onDismissRequest = { showExitEntireAppDialog.value = true },
            onConfirm = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                } else {
                    context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        )
    }

    if (showExitEntireAppDialog.value) {
        // Confirming pops the back stack. If controller is null, the confirm does nothing and the
        // flag stays true, so the dialog remains.
        ConfirmationDialog(
            title = R.string.exit_without_connecting,
            message = R.string.do_you_want_to_exit,
            confirmButtonText = R.string.yes,
            dismissButtonText = R.string.no,
            isCancelable = false,
            onDismissRequest = { showExitEntireAppDialog.value = false },
            onConfirm = { controller?.popBackStack() },
            onDismiss = { showExitEntireAppDialog.value = false }
        )
    }

    // 1 = connecting
    if (connectionState == 1) {
        // The cancel button calls disconnectDevice. The dialog disappears only when
        // connectionState changes from 1.
        ConnectingDialog(
            stringResource(R.string.connection),
            stringResource(R.string.bluetooth_device_connecting_message, bluetoothDeviceHidConnectionState.deviceName),
            stringResource(R.string.cancel),
            disconnectDevice
        )
    }

    // Each discovered-device broadcast goes to the handler with the shared list. Index 0 is then
    // re-set so the unpaired section recomposes even if the device count is unchanged.
    SystemBroadcastReceiver("android.bluetooth.device.action.FOUND") { intent ->
        ScreenContentLambda3(4, context, itemList).invoke(intent)
        itemList[0] = itemList[0].copy()
    }

    ScanBottomSheetLayout(sheetState, null) {
        // The sheet content shares the same list, selection, sheet state and scope that the
        // effects above update.
        BottomSheetContent(
            uiState,
            coroutineScope,
            sheetState,
            connection,
            connectDevice,
            isDarkTheme,
            itemList,
            selectedDevice,
            context
        ).invoke(currentComposer, 0)
    }
}

/**
 * Renders a section header based on the pairing mode. The unpaired header has a title, an optional
 * progress spinner and two action buttons; the paired header is a single full-width title with the
 * same surface background and padding.
 */
@Composable
fun DeviceListHeader(pairingMode: PairingMode, isDeviceConnected: Boolean?, navigateToSettings: () -> Any?, launchManualPairingSheet: () -> Any?) {
    when (pairingMode){
        PairingMode.UNPAIRED -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(R.string.select_tv_from_available),
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.subtitle1,
                )

                // Because isDeviceConnected is nullable, the spinner shows only for true; both
                // null and false hide it.
                if (isDeviceConnected == true) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colors.onSurface,
                        strokeWidth = 2.5.dp
                    )
                }

                // The weighted spacer takes all the remaining row width, which pushes the two icon
                // buttons to the end.
                Spacer(modifier = Modifier.weight(1f))

                // Invokes the caller's lambda and ignores its return value. The icon has no
                // content description.
                IconButton(
                    onClick = { navigateToSettings() },
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_pairing_settings),
                            modifier = Modifier.size(24.dp),
                            contentDescription = null
                        )
                    }
                )

                IconButton(
                    onClick = { launchManualPairingSheet() },
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_pairing_sheet),
                            modifier = Modifier.size(24.dp),
                            contentDescription = null
                        )
                    }
                )
            }
        }
        // The paired section offers no actions, only the title text.
        PairingMode.PAIRED -> {
            Text(
                stringResource(R.string.select_tv_from_paired_devices),
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .padding(16.dp)
            )
        }
    }
}
