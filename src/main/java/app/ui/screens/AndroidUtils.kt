package app.ui.screens

import android.bluetooth.BluetoothManager
import android.content.Context

/** Bluetooth checks of the home route's remote cards. */
object AndroidUtils {

    /** Whether the device's Bluetooth adapter is on. */
    @JvmStatic
    fun isReady(context: Context): Boolean =
        context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
}
