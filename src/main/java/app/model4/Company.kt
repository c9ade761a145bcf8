package app.model4

import java.io.Serializable

/**
 * Every field is nullable, and isActive is a string flag.
 */
data class Company(
    val CID: Int?,
    val companyName: String?,
    val displayOrder: Int?,
    val isActive: String?,
    val logoPath: String?
): Serializable
