/*
 * Gson maps one remote-key JSON object onto eleven String fields.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Gson sets fields reflectively, so a missing key can leave even these non-null Strings null at
 * runtime; RID matches RemoteDto's field name.
 */
data class RemoteKeyDto (
    @FieldAlias("RKID") val RKID: String,
    @FieldAlias("RID") val RID: String,
    @FieldAlias("KeyID") val KeyID: String,
    @FieldAlias("KeyType") val KeyType: String,
    @FieldAlias("KeyDisplay") val KeyDisplay: String,
    @FieldAlias("KeyLabel") val KeyLabel: String,
    @FieldAlias("KeyImage") val KeyImage: String,
    @FieldAlias("TransmitCode") val TransmitCode: String,
    @FieldAlias("DisplayOrder") val DisplayOrder: String,
    @FieldAlias("isActive") val isActive: String,
    @FieldAlias("frequency") val frequency: String,
)
