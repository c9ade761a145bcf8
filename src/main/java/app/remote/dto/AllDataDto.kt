/*
 * Maps one JSON payload onto four lists of records through Gson.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * A list stays null when its key is absent or null.
 */
data class AllDataDto(
    @FieldAlias("Companies") val companies: List<CompanyDto>?,
    @FieldAlias("DeviceTypes") val deviceTypes: List<DeviceTypeDto>?,
    @FieldAlias("Remotes") val remotes: List<RemoteDto>?,
    @FieldAlias("RemoteKeys") val remoteKeys: List<RemoteKeyDto>?
)
