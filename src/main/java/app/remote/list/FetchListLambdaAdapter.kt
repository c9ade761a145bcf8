package app.remote.list

import app.model4.DeviceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource

/**
 * The device-type fetch as a cold flow: each collection runs the fetch once.
 */
class FetchListLambdaAdapter(fetch: FetchListLambda) :
    Flow<Resource<List<DeviceType?>>?> by flow({ fetch(this) })
