package app.remote.service

/**
 * Holds the catalogue source a fetch reads; FetchListLambda reads the device types from it.
 */
class ApiServiceHolder(@JvmField val api: Any)
