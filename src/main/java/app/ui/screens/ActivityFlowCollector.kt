package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity

/**
 * Returns only by exception, such as when the calling coroutine is cancelled.
 */
suspend fun ActivityFlowCollector(
    activity: SmartRemoteActivity,
    update: kotlin.jvm.internal.A_2
) {
    // Collecting the state flow never completes normally
    activity.viewModel.alertState.collect(F4.s_2(5, update, activity))
}
