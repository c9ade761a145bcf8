package app.model4

import java.io.Serializable

/**
 * A room of the user's (table rooms): its name, icon resource and room type.
 */
data class DeviceItem(
    @JvmField val id: Int? = null,
    @JvmField val name: String,
    @JvmField val icon: Int = 0,
    @JvmField val roomType: String = ""
) : Serializable
