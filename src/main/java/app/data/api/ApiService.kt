package app.data.api

import app.remote.dto.AllDataDto
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The catalogue backend. Both calls go to the endpoint URL with the query parameters the caller
 * builds (key, tbl, date ...); tbl=all answers the catalogue, tbl=RemoteKeys the keys of the
 * remotes named in rids.
 */
interface ApiService {
    @GET
    suspend fun getAll(@Url endpoint: String, @QueryMap params: Map<String, String>): AllDataDto

    @GET
    suspend fun getRemoteKeys(@Url endpoint: String, @QueryMap params: Map<String, String>): AllDataDto
}
