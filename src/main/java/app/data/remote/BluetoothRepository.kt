package app.data.remote

import bluetooth.hid.BluetoothInteractions

/**
 * Bluetooth devices around the phone, through the adapter.
 */
class BluetoothRepository(
    @JvmField val environment: BluetoothInteractions
)
