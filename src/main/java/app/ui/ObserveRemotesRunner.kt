/*
 * Wraps SafeApiCall in a SuspendFlow whose block hands its collector to SafeApiCall, then collects
 * that flow into a StateCollector built with 2.
 */
package app.ui

import app.coroutines.StateCollector
import app.network.SafeApiCall
import app.remote.flow.SuspendFlow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRemotesRunner(
    private val owner: ScreenViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val collector: StateCollector = StateCollector(owner, 2)
        val f2: SafeApiCall = SafeApiCall(owner.repository)
        val f1: SuspendFlow = SuspendFlow { f2.invoke(it as FlowCollector<Any>) }
        f1.collect(collector)
    }
}
