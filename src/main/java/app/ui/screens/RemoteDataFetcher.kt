/*
 * Suspends while it collects the view model's alertState and passes each value to a
 * RemoteSuspendAction of kind 4, which receives the shared ref and the activity.
 */
package app.ui.screens

import app.remote.flow.RemoteSuspendAction
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import kotlin.jvm.internal.Ref

class RemoteDataFetcher(
    private val activity: RemoteActivity,
    private val ref: Ref.ObjectRef<Any>
) {
    suspend fun run() {
        activity.viewModel.alertState.collect(RemoteSuspendAction(4, ref, activity))
    }
}
