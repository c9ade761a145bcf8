package app.model.promo

/**
 * A remote of the old app's database (table MyRemote): its name and device type.
 */
data class DeviceEntry(
    val deviceName: String?,
    val deviceType: String?
)
