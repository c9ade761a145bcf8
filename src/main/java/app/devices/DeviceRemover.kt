/*
 * Removes from the device list the first device whose IP equals the service's host IP; if none
 * matches, the list is unchanged.
 */
package app.devices

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.discovery.ServiceInfo
import app.model4.DeviceModel

class DeviceRemover(
    private val devices: SnapshotStateList<DeviceModel>,
    private val target: ServiceInfo,
) {

    fun remove() {
        val found = devices.find {
            it.deviceIp == target.hostIp
        }
        if (found != null) {
            devices.remove(found)
        }
    }
}
