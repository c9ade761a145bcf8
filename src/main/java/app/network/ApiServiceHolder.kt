package app.network

import app.data.remote.AllKeysRequest

/**
 * Holds the catalogue source a fetch reads: the whole-catalogue request that SafeApiCall runs, or
 * the repository a list fetch reads.
 */
class ApiServiceHolder(@JvmField val api: Any) {
    val allKeysRequest: AllKeysRequest
        get() = api as AllKeysRequest
}
