package app.network

import app.data.remote.AllKeysRequest

/**
 * Holds the catalogue request that SafeApiCall runs.
 */
class ApiServiceHolder(val allKeysRequest: AllKeysRequest)
