/*
 * Immutable, Serializable company record whose nullable fields are exposed as plain Java fields.
 */
package app.model4

import java.io.Serializable

data class Company(
    @JvmField val cid: Int?,
    @JvmField val companyName: String?,
    @JvmField val displayOrder: Int?,
    @JvmField val isActive: String?,
    @JvmField val logoPath: String?
): Serializable
