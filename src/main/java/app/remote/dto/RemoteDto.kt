/*
 * Gson maps one remote JSON object here; its DTID, CID and RID names recur in the device-type,
 * company and key records.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Only tempType and fanType are declared nullable.
 */
data class RemoteDto(
    @FieldAlias("RID") val RID: String,
    @FieldAlias("DTID") val DTID: String,
    @FieldAlias("CID") val CID: String,
    @FieldAlias("RemoteName") val RemoteName: String,
    @FieldAlias("DisplayOrder") val DisplayOrder: String,
    @FieldAlias("isActive") val isActive: String,
    @FieldAlias("LastUpdated") val LastUpdated: String,
    @FieldAlias("tempType") val tempType: String?,
    @FieldAlias("fanType") val fanType: String?
)
