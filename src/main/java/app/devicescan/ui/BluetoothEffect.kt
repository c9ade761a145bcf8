package app.devicescan.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.bluetooth.BondedDevicesCollector
import app.bluetooth.DeviceConnection
import app.bridge2.AppEventBridge
import app.function.NoArgFunction
import app.function.OneArgFunction
import app.remote.ui3.PremiumFlagDisposer
import coroutines.AsyncKt

/**
 * Bluetooth callbacks of the scanning screen, selected by [type]:
 * 0 sets up the connection when Bluetooth is on and returns its disposer,
 * 1 reports adapter state broadcasts to [target] when the state changed,
 * any other value invokes [target] when Bluetooth is off.
 */
class BluetoothEffect(
    val type: Int,
    val target: Any?,
    val enabled: Boolean,
) : OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // target may be null. Setup is then skipped, but the analytics event is still sent
                // and a disposer is still returned.
                val deviceConnection = target as DeviceConnection?
                if (enabled) {
                    deviceConnection?.onBluetoothEnabled()
                    deviceConnection?.let {
                        // The bonded-device collector runs in the connection's viewModelScope, so
                        // it stops when that scope is cancelled.
                        AsyncKt.launch(
                            it.viewModelScope,
                            null,
                            BondedDevicesCollector(it, null),
                            3
                        )
                    }

                    // Analytics event for Bluetooth being on
                    AppEventBridge.getInstance()
                        .sendAnalytics("ScanningScreen", "bt_connected")
                }

                // A disposer is returned even when Bluetooth is off.
                return EffectDisposer(
                    deviceConnection,
                    0
                )
            }

            1 -> {
                val intent = p1 as Intent?
                if (intent != null && intent.action == "android.bluetooth.adapter.action.STATE_CHANGED") {
                    // If the extra is missing, the Integer.MIN_VALUE default never equals
                    // STATE_ON, so the adapter counts as off.
                    val state = intent.getIntExtra(
                        "android.bluetooth.adapter.extra.STATE",
                        Integer.MIN_VALUE
                    ) == BluetoothAdapter.STATE_ON
                    // Only a change from the last known state is reported. Broadcasts that repeat
                    // it are ignored.
                    if (enabled != state) {
                        (target as OneArgFunction).invoke(java.lang.Boolean.valueOf(state))
                    }
                }
            }

            else -> {
                // Any type other than 0 or 1 reaches this branch.
                val hasPermission = enabled
                if (!hasPermission) {
                    (target as NoArgFunction).invoke()
                }

                return PremiumFlagDisposer(0)
            }
        }

        // Type 1 returns Unit and no disposer.
        return Unit
    }
}
