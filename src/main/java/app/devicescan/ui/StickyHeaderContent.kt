/*
 * Builds one section's sticky header by passing DeviceListHeader the section's pairing mode, the
 * optional state value and two click handlers. The handlers are remembered, so recomposition
 * reuses them until their keys change.
 */
package app.devicescan.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.bluetooth.DeviceConnection
import app.remote.ui2.BottomSheetActionLauncher
import app.ui.screens.ClickActionHandler
import kotlinx.coroutines.CoroutineScope
import app.pairing.PairingItem

/**
 * Sticky header of one device section, with its two remembered click actions.
 */
@Composable
fun StickyHeaderContent(
    section: PairingItem,
    expandedState: State<Boolean>?,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: DeviceConnection?,
    devices: SnapshotStateList<PairingItem>,
) {
    // Keyed on scope and sheetState, so a new sheet state yields a launcher bound to it.
    val onExpandClick = remember(scope, sheetState) {
        BottomSheetActionLauncher(scope, sheetState, 5)
    }
    // Keyed only on viewModel, so a new devices list alone does not rebuild this handler.
    val onNext = remember(viewModel) {
        ClickActionHandler(4, devices, viewModel)
    }
    // isDeviceConnected is null whenever expandedState is null.
    DeviceListHeader(
        pairingMode = section.mode,
        isDeviceConnected = expandedState?.value,
        navigateToSettings = onNext,
        launchManualPairingSheet = onExpandClick
    )
}
