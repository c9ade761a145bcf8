package app.model4

import java.io.Serializable

/**
 * displayOrder and isActive are strings here, not numbers.
 */
data class DeviceType(
    val DTID: Int?,
    val deviceType: String?,
    val remoteType: String?,
    val displayOrder: String?,
    val isActive: String?,
    val lastUsed: String?
): Serializable
