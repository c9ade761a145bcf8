package app.util

import app.model4.Company
import app.model4.DeviceType
import app.model4.Remote
import app.remote.dto.AllDataDto

/**
 * The rows the catalogue answer holds for the companies table. A missing section gives no rows.
 */
fun AllDataDto.toBrandEntities(): List<Company> = companies.orEmpty().map {
    Company(it.CID.toIntOrNull(), it.CompanyName, it.DisplayOrder, it.isActive, it.LogoPath)
}

/**
 * The rows the catalogue answer holds for the device_types table; lastUsed is the device's own and
 * starts empty.
 */
fun AllDataDto.toCategoryEntities(): List<DeviceType> = deviceTypes.orEmpty().map {
    DeviceType(it.DeviceType, it.DTID.toIntOrNull(), it.RemoteType, it.DisplayOrder, it.isActive, null)
}

/**
 * The rows the catalogue answer holds for the remotes table. lastUpdated and testKeyLastUpdated
 * keep the default a new Remote starts with: they date the keys and test keys stored here, and a
 * remote's keys are asked for as changed since then.
 */
fun AllDataDto.toRemoteEntities(): List<Remote> = remotes.orEmpty().map {
    Remote(
        rid = it.RID.toIntOrNull(),
        dtid = it.DTID,
        cid = it.CID,
        remoteName = it.RemoteName,
        displayOrder = it.DisplayOrder,
        isActive = it.isActive,
        tempType = it.tempType,
        fanType = it.fanType
    )
}
