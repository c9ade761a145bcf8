/*
 * Mutable device record with defaults; connectableDevice optionally holds a discovered
 * ServiceInfo.
 */
package app.model4

import app.discovery.ServiceInfo

data class DeviceModel(
    @JvmField var name: String = "",
    @JvmField var deviceIp: String = "",
    @JvmField var deviceSeries: String = "",
    @JvmField var connectableDevice: ServiceInfo? = null

)
