package app.pairing

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model4.DeviceEntity
import pairing.PairingMode

/**
 * One section of the Bluetooth scan list: its title, whether it lists paired or unpaired devices,
 * and the devices. copy() keeps the same device list, so re-setting a section only refreshes it.
 */
data class PairingItem(
    val title: String,
    val mode: PairingMode,
    val devices: SnapshotStateList<DeviceEntity> = mutableStateListOf()
)
