/*
 * Builds the device-discovery screen and its device list, and restarts network discovery.
 * DeviceScreen owns the remembered device list and scanning flag, and creates two ScanController
 * instances bound to one ScreenState. It passes the list, the flag and both controllers to a
 * one-time coroutine, the top bar and the content. DeviceList renders the list as cards, a spinner
 * or an empty message above an embedded Android view, and startDiscovery empties that same list
 * before restarting both controllers.
 */
package app.devices

import app.ui.screens.ScreenActionHandler
import app.ui.screens.ScreenContentLambda5
import app.discovery.ScanController
import app.bottomsheet.ComposableLambdaAction
import app.ui.dialog.showTextInputDialog
import app.devices.DismissAction
import app.devices.StateUpdateCoroutine
import ui.remote.StateSetter
import app.model4.DeviceModel
import app.ui5.DeviceCard
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.calverel.universal.remote.control.R

@Composable
fun DeviceScreen(paginationID: Int = -1) {
    val context = LocalContext.current
    // Snapshot list, so additions recompose DeviceList; DeviceList casts every element to
    // DeviceModel, so only that type may be added.
    val discoveredDevices = remember { mutableStateListOf<Any>() }
    val isScanning = remember { mutableStateOf(false) }
    // Both scan controllers share the same listener instance
    val scanListener = remember {
        mutableStateOf(
            ScreenState(
                isScanning,
                discoveredDevices
            )
        )
    }
    // Remembered, so recomposition reuses the same controllers; each gets the ScreenState read
    // from scanListener once, at first composition.
    val cc = remember {
        ScanController(
            context,
            scanListener.value
        )
    }
    val scc = remember {
        ScanController(
            context,
            scanListener.value
        )
    }

    val coroutineScope = rememberCoroutineScope()

    val showDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so it starts once when DeviceScreen enters composition and is cancelled when
    // it leaves; it works on the same list and flag the UI reads.
    LaunchedEffect(Unit) { StateUpdateCoroutine(isScanning, cc, scc, discoveredDevices, null).invoke(this, null) }

    // The dialog is composed only while showDialog is true; the same state object is also handed
    // to the content lambda below.
    if (showDialog.value) {
        showTextInputDialog(
            StateSetter(showDialog as MutableState<Any>, 4),
            DismissAction(4),
            ComposableLambdaAction(16)
        )
    }
    Scaffold(
        topBar = { ScreenContentLambda5(cc, scc, context, isScanning, discoveredDevices).invoke(currentComposer, 0) },
        contentWindowInsets = WindowInsets.a(),
        content = { ScanScreenContent(discoveredDevices, isScanning, context, paginationID, showDialog as MutableState<Any?>).invoke(it, currentComposer, 0) }
    )
}

@Composable
fun DeviceList(
    padding: PaddingValues,
    devices: SnapshotStateList<Any>,
    isScanning: Boolean,
    onDeviceClicked: (Any) -> Unit
) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(Color(MaterialTheme.colors.a().toULong())),
    ) {
        // Branch order matters: a non-empty list is shown even while scanning continues, the
        // spinner only when the list is empty and isScanning is true, and no_devices_found only
        // when the list is empty and isScanning is false.
        if (devices.isNotEmpty()) {
            // weight(1f) gives the list only the height left after the spacer and bottom box, so
            // the bottom view stays visible under a long list.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each element is cast to DeviceModel, so any other type in the list throws
                // ClassCastException during composition.
                items(
                    devices
                ) { device ->
                    DeviceCard(
                        device = device as DeviceModel,
                        onDeviceClicked = onDeviceClicked
                    )
                }
            }
        } else if (isScanning) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.Center)
                        .size(40.dp),
                    color = Color(MaterialTheme.colors.g().toULong())
                )
            }
        } else {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxSize()
            ) {
                Text(
                    text = stringResource(R.string.no_devices_found),
                    color = Color(MaterialTheme.colors.c().toULong()),
                    style = MaterialTheme.typography.i
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(bottom = 10.dp)
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // The factory runs once to create the hosted ComposeView; update runs after
                // creation and on later recompositions, passing that view to ScreenActionHandler.
                AndroidView(
                    update = { ScreenActionHandler(context, 17)(it) },
                    factory = { ComposableLambdaAction(17)(it) as ComposeView }
                )
            }
        }
    }
}

// Clears the results and restarts discovery for both Android TV remote service types
fun startDiscovery(
    nsdManager: ScanController,
    nsdManager1: ScanController,
    discoveredDevices: MutableList<Any>
) {
    // Clearing first drops results from the previous run, so the list holds only devices found by
    // this one.
    discoveredDevices.clear()
    // Each controller goes through the same order: mark active, stop discovery, reset, then
    // discover. nsdManager1 is restarted before nsdManager.
    nsdManager1.active = true
    nsdManager1.stopDiscovery()
    nsdManager1.reset()
    nsdManager1.discover("_androidtvremote._tcp.")
    nsdManager.active = true
    nsdManager.stopDiscovery()
    nsdManager.reset()
    nsdManager.discover("_androidtvremote2._tcp.")
}
