/*
 * Serializable remote record with nullable fields; only testKeyLastUpdated is non-null, and both
 * timestamps default to the same fixed string.
 */
package app.model4

import java.io.Serializable

data class Remote(
    @JvmField val rid: Int? = null,
    @JvmField val dtid: String? = null,
    @JvmField val cid: String? = null,
    @JvmField val remoteName: String? = null,
    @JvmField val displayOrder: String? = null,
    @JvmField val isActive: String? = null,
    @JvmField val lastUpdated: String? = "2023-01-01_00:00:00",
    @JvmField val testKeyLastUpdated: String = "2023-01-01_00:00:00",
    @JvmField val tempType: String? = null,
    @JvmField val fanType: String? = null
): Serializable {
    /**
     * Returns a new Remote with every field copied except testKeyLastUpdated, which is replaced;
     * this instance is unchanged.
     */
    fun withTestKeyLastUpdated(testKeyLastUpdated: String): Remote {
        return Remote(
            rid, dtid, cid, remoteName, displayOrder, isActive,
            lastUpdated, testKeyLastUpdated, tempType, fanType
        )
    }
}
