/*
 * Starts loading the test remotes for the activity's company and device type. It launches a
 * RefreshCoroutine on the IO dispatcher in the view model's scope and returns at once, without
 * waiting for the result.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.coroutines.RefreshCoroutine
import app.coroutines.RemoteViewModel2
import app.model4.Remote
import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestRemoteLoader(private val viewModel: RemoteViewModel2, private val activity: TestRemoteActivity) {

    fun run() {
        // A null company or device type becomes the string "null" here, not a null id.
        val companyId = activity.company?.cid.toString()
        val deviceTypeId = activity.deviceType?.dtid.toString()
        val remotesState = Ref.ObjectRef<List<Remote>>()
        // The ref holds an empty list before the coroutine starts, so RefreshCoroutine never reads
        // an unset element.
        remotesState.element = emptyList()
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = { RefreshCoroutine(viewModel, companyId, deviceTypeId, remotesState).run() }
        )
    }
}
