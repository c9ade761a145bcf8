package app.devicescan.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.bluetooth.DeviceConnection
import app.remote.ui2.BottomSheetActionLauncher
import app.ui.screens.ClickActionHandler
import coroutines.CoroutineScope
import pairing.DeviceGroup

/**
 * Sticky header of one device section, with its two remembered click actions.
 */
@Composable
fun StickyHeaderContent(
    section: DeviceGroup,
    expandedState: MutableState<Boolean>?,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: DeviceConnection,
    devices: SnapshotStateList<DeviceGroup>,
) {
    // Rebuilt only when scope or sheetState changes.
    val onExpandClick = remember(scope, sheetState) {
        BottomSheetActionLauncher(scope, sheetState, 5)
    }
    // Keyed only on viewModel. If a different devices list is passed, the remembered handler keeps
    // the earlier one.
    val onNext = remember(viewModel) {
        ClickActionHandler(4, devices, viewModel)
    }
    // isExpanded is null when no expandedState is given.
    ScanScreen.DeviceListHeader(
        label = section.title,
        isExpanded = expandedState?.value,
        onExpandClick = onExpandClick,
        onNext = onNext
    )
}
