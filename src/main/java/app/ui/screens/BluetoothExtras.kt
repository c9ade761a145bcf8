package app.ui.screens

import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

/** Reads the Bluetooth extras of a discovery broadcast with the typed getters of API 33. */
object BluetoothExtras {

    /** The device a FOUND broadcast reports, or null when the extras hold none. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getDevice(extras: Bundle): BluetoothDevice? =
        extras.getParcelable(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
}
