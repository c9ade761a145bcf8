package app.domain

import app.data.remote.BluetoothRepository

/**
 * Scanning for and listing Bluetooth hosts the remote can connect to.
 */
class BluetoothUseCase(
    @JvmField val manager: BluetoothRepository
)
