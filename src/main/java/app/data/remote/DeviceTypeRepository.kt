package app.data.remote

import app.data.api.ApiService

/**
 * The device types of the catalogue, read from the local database that the catalogue sync fills.
 */
class DeviceTypeRepository(
    private val api: ApiService,
    private val database: DeviceTypeDao
) {
    fun findByRemoteType(remoteType: String) = database.findByRemoteType(remoteType)
}
