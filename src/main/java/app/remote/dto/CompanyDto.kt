/*
 * Gson maps one company JSON object onto these five fields.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Unlike the other records, DisplayOrder is parsed as Int.
 */
data class CompanyDto(
    @FieldAlias("CID") val CID: String,
    @FieldAlias("CompanyName") val CompanyName: String,
    @FieldAlias("DisplayOrder") val DisplayOrder: Int,
    @FieldAlias("isActive") val isActive: String,
    @FieldAlias("LogoPath") val LogoPath: String
)
