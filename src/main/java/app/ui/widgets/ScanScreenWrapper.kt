package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.model4.DeviceHidConnectionState
import kotlinx.coroutines.flow.StateFlow

/**
 * The Bluetooth scan activity's frame: follows the adapter, the scan and the HID link, and hands
 * the content whether Bluetooth is on (the adapter's state, then the scan model's answer), whether
 * a scan runs, and the HID state.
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
    content.invoke(enabled.collectAsState().value, connected, scanning.collectAsState().value, connectionState.collectAsState().value, composer, 0)
}
