package app.model4

import app.discovery.ServiceInfo

/**
 * All properties are var, so mutating one changes equals and hashCode.
 */
data class DeviceModel(
    var name: String,
    var deviceIp: String,
    var deviceSeries: String,
    var connectableDevice: ServiceInfo?

)
