/*
 * Serializable device-type record; DeviceTypeCard reads its dtid, isActive and deviceType fields.
 */
package app.model4

import java.io.Serializable

data class DeviceType(
    @JvmField val deviceType: String?,
    @JvmField val dtid: Int?,
    @JvmField val remoteType: String?,
    @JvmField val displayOrder: String?,
    @JvmField val isActive: String?,
    @JvmField val lastUsed: String?
): Serializable
