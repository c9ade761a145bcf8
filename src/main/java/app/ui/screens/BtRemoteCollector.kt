package app.ui.screens

import app.remote.flow.FlowCollector2
import app.ui.UserRemoteViewModel
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity

/**
 * Each emitted value is passed to FlowCollector2 together with ref and the activity.
 */
suspend fun BtRemoteCollector(context: BTRemoteActivity, ref: kotlin.jvm.internal.A_2) {
    val viewModel: UserRemoteViewModel = context.viewModel
    // The flow never completes, so this suspends for the lifetime of the caller.
    viewModel.remoteFlow.collect(FlowCollector2(3, ref, context))
}
