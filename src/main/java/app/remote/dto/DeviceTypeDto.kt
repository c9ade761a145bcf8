/*
 * Gson maps one device-type JSON object onto five String fields, DisplayOrder included.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * RemoteDto declares a DTID field of the same name.
 */
data class DeviceTypeDto(
    @FieldAlias("DTID") val DTID: String,
    @FieldAlias("DeviceType") val DeviceType: String,
    @FieldAlias("RemoteType") val RemoteType: String,
    @FieldAlias("DisplayOrder") val DisplayOrder: String,
    @FieldAlias("isActive") val isActive: String
)
