/*
 * Fetches remote keys over the API, filtered by test flag, date and ids, and reads stored entries
 * for one id from the local DAO.
 */
package app.data.remote

import app.config.ApiConstants
import app.data.api.ApiService
import app.model4.RemoteEntry
import app.room.dao.RemoteKeyDao

class RemoteKeysRepository(
    private val api: ApiService,
    private val database: RemoteKeyDao
) {
    suspend fun requestRemoteKeys(
        isTestKey: String,
        latestDate: String,
        rids: List<Int>
    ): Any {
        val params = mutableMapOf<String, String>()
        params["key"] = ApiConstants.KEY
        params["tbl"] = "RemoteKeys"

        // An empty date omits the filter.
        if (latestDate.isNotEmpty()) {
            params["date"] = latestDate
        }

        params["isTestKey"] = isTestKey
        // The ids go as one comma-separated value, so [3, 7] becomes "3,7"; an empty list sends an
        // empty string.
        params["rids"] = rids.joinToString(",")
        params["format"] = "0"
        params["ver"] = "54"
        params["published"] = "1"

        // Make the API call
        return api.getRemoteKeys(
            ApiConstants.ENDPOINT,
            params = params
        )

    }

    fun getKeysByRid(rid: Int): List<RemoteEntry> {
        return database.getKeys(rid)
    }
}
