package app.ui

import app.remote.flow.SuspendFlow

class ObserveRemotesRunner(
    private val owner: ScreenViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val collector: ObserveRemotesSuccessState = ObserveRemotesSuccessState(owner, 2)
        val f2: ObserveRemotesFlow = ObserveRemotesFlow(owner.repository, null)
        val f1: SuspendFlow = SuspendFlow(f2)
        f1.collect(collector)
    }
}
