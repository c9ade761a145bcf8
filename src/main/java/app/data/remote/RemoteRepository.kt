package app.data.remote

import app.data.api.ApiService

/**
 * The remotes of the catalogue, read from and marked in the local database.
 */
class RemoteRepository(
    private val api: ApiService,
    private val database: RemoteDao
) {
    fun observeByCidAndDtid(cid: String, dtid: String) = database.observeByCidAndDtid(cid, dtid)

    fun updateRemote(id: Int, value: String) = database.updateRemote(id, value)

    fun getRemoteById(rid: Int) = database.getRemoteById(rid)
}
