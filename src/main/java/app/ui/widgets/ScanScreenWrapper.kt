package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.model4.DeviceHidConnectionState
import kotlinx.coroutines.flow.StateFlow

/**
 * The Bluetooth scan activity's frame: follows the scan, the adapter and the HID link, and hands
 * the content whether Bluetooth is on, whether a host is connected (state 2), whether a scan runs,
 * and the HID state.
 */
fun ScanScreenWrapper(
    connected: Boolean,
    scanning: StateFlow<Boolean>,
    enabled: StateFlow<Boolean>,
    connectionState: StateFlow<DeviceHidConnectionState>,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    val state = connectionState.collectAsState().value
    content.invoke(connected && enabled.collectAsState().value, state.state == 2, scanning.collectAsState().value, state, composer, 0)
}
