/*
 * Builds the query parameters for a request covering every table ("tbl" = "all") and passes them
 * to ApiService.getAll on the configured endpoint, returning its result untyped.
 */
package app.data.remote

import app.config.ApiConstants
import app.data.api.ApiService
import app.prefs.AppPrefs
import app.room.dao.RemoteKeyDao

class AllKeysRequest(
    private val api: ApiService,
    remoteQueries : CompanyDao,
    userRemoteDao: DeviceTypeDao,
    remoteRoomDao: RemoteDao,
    remoteTransactionDao: RemoteKeyDao
) {
    suspend fun requestAllKeys(): Any {
        val params = mutableMapOf<String, String>()
        params["key"] = ApiConstants.KEY
        params["tbl"] = "all"

        // A missing or blank stored date leaves the date parameter out rather than sending an
        // empty one.
        if (!AppPrefs.getString("date").isNullOrBlank()) {
            params["date"] = AppPrefs.getString("date")!!
        }

        params["format"] = "0"
        params["rkeys"] = "0"
        params["ver"] = "54"
        params["published"] = "1"


        // Make the API call
        return api.getAll(
            ApiConstants.ENDPOINT,
            params = params
        )
    }
}
