package app.remote.types

import app.model4.DeviceType

/**
 * The defaults are the idle state: not loading, with no device types.
 */
data class RemoteTypesState(
    val isLoading: Boolean = false,
    val deviceTypes: List<DeviceType> = emptyList(),
    val error: String = ""
)
