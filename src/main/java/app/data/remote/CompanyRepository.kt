package app.data.remote

import app.data.api.ApiService

/**
 * The brands of the catalogue, read from the local database that the catalogue sync fills.
 */
class CompanyRepository(
    private val api: ApiService,
    private val database: CompanyDao
) {
    fun findCompaniesByDeviceType(deviceTypeId: Int) = database.findCompaniesByDeviceType(deviceTypeId)

    fun findTopCompaniesByDeviceType(deviceTypeId: Int) = database.findTopCompaniesByDeviceType(deviceTypeId)
}
