package app.model4

import java.io.Serializable

/**
 * One IR key of a catalogue remote (table remote_keys). rid is the remote's RID as text.
 */
data class RemoteEntry(
    @JvmField val rkid: Int? = null,
    @JvmField val rid: String? = null,
    @JvmField val keyId: String? = null,
    @JvmField val keyType: String? = null,
    @JvmField val keyDisplay: String? = null,
    @JvmField val keyLabel: String? = null,
    @JvmField val keyImage: String? = null,
    @JvmField val transmitCode: String? = null,
    @JvmField val displayOrder: String? = null,
    @JvmField val isActive: String? = null,
    @JvmField val frequency: String? = null
) : Serializable
