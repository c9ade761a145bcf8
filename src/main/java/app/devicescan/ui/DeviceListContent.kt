package app.devicescan.ui

import app.bluetooth.DeviceConnection
import app.remote.keypad.deviceItems
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import app.pairing.PairingItem
import sorting.SortKeySelector

/**
 * LazyColumn content: a sticky header per device section, followed by the
 * section's sorted devices or a "no devices" item when it is empty.
 */
class DeviceListContent(
    val devices: SnapshotStateList<PairingItem>,
    val selectedState: State<Boolean>?,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val viewModel: DeviceConnection?,
    val onItemClick: (Any?) -> Any?,
    val selectedItem: MutableState<Any?>,
    val highlighted: Boolean,
) : (Any?) -> Any? {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(p1: Any?): Any? {
        val lazyScope = p1 as LazyListScope
        val groupIterator = this.devices.listIterator()
        // Sections are emitted in list order. Each one adds a header, then either its devices or a
        // single placeholder item.
        while (groupIterator.hasNext()) {
            val section = groupIterator.next()
            // The header lambda captures the section from this iteration.
            lazyScope.stickyHeader {
                StickyHeaderContent(
                    section = section,
                    expandedState = this@DeviceListContent.selectedState,
                    scope = this@DeviceListContent.scope,
                    sheetState = this@DeviceListContent.sheetState,
                    viewModel = this@DeviceListContent.viewModel,
                    devices = this@DeviceListContent.devices
                )
            }

            // An empty section still gets one item, so its header never stands alone.
            if (!section.devices.isEmpty()) {
                // sortedWith returns a new list, so section.devices keeps its order. Count and
                // content both use this sorted list, so indices match.
                val items = section.devices.sortedWith(
                    ButtonOrderComparator(SortKeySelector(1), 0)
                )
                // With null keys, items are keyed by position, so reordering within a section does
                // not preserve per-item state.
                lazyScope.deviceItems(items, onItemClick, selectedItem)
            } else {
                lazyScope.item {
                    NoDevicesItem(highlighted)
                }
            }
        }

        return Unit
    }
}
