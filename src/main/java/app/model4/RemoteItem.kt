package app.model4

import java.io.Serializable

/**
 * A remote the user keeps (table user_remotes); remoteId points at the catalogue remote and roomId
 * at the room it is in.
 */
data class RemoteItem(
    @JvmField val id: Int? = null,
    @JvmField val remoteId: Int? = null,
    @JvmField var roomId: Int? = null,
    @JvmField var name: String? = null,
    @JvmField val remoteType: String? = null,
    @JvmField val deviceType: String? = null,
    @JvmField val brand: String? = null,
    @JvmField var lastUsed: Long? = null,
    @JvmField var isPinned: Boolean? = null,
    @JvmField val lastTemp: String? = null,
    @JvmField val bluetoothMAC: String? = null,
    @JvmField val networkIp: String? = null
) : Serializable
