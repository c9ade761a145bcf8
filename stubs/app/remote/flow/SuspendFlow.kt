// Stand-in for kotlinx.coroutines.flow's SafeFlow (the class behind the flow { } builder) under the
// name the code uses: a cold flow that runs its block for each collector.
package app.remote.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SuspendFlow(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow({ block(this) })
