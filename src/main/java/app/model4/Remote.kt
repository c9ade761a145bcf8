package app.model4

import java.io.Serializable

/**
 * DTID and CID are strings here, while DeviceType and Company hold them as Int.
 */
data class Remote(
    val RID: Int? = null,
    val DTID: String? = null,
    val CID: String? = null,
    val remoteName: String? = null,
    val displayOrder: String? = null,
    val isActive: String? = null,
    val lastUpdated: String? = "2023-01-01_00:00:00",
    val testKeyLastUpdated: String = "2023-01-01_00:00:00",
    val tempType: String? = null,
    val fanType: String? = null
): Serializable {
    /**
     * Copies every field, replacing only testKeyLastUpdated. This is the same as
     * copy(testKeyLastUpdated = ...).
     */
    fun withTestKeyLastUpdated(testKeyLastUpdated: String): Remote {
        return Remote(
            RID, DTID, CID, remoteName, displayOrder, isActive,
            lastUpdated, testKeyLastUpdated, tempType, fanType
        )
    }
}
