/*
 * Loads the remotes of one company for the activity's device type, then opens a screen that
 * depends on how many remotes came back. The device list flow is wrapped and launched in the
 * brands view model's scope. The model's sortOrder value is then copied into the shared result
 * holder, the same holder the caller's ComposeAdLambda receives. A single remote goes straight to
 * RemoteActivity, and any other count goes to TestRemoteActivity.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.brands.BrandsViewModel
import app.brands.SuspendResultCollector
import app.coroutines.TestingRemotesListState
import app.model4.Company
import app.model.RemoteImporter
import app.remote3.DeviceListFlow
import app.remote.flow.SuspendFlow
import app.remote.flow.TransformFlow
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn

suspend fun CoroutineScope.navigateToRemote(
    brandsViewModel: BrandsViewModel,
    activity: RemoteBrandsActivity,
    companyInfo: Company,
    resultRef: Ref.ObjectRef<Any?>
) {
    val fragmentActivity = activity
    // A null company cid or device dtid throws inside the async block, and await rethrows it here,
    // so no activity is started.
    async {
        val cId = companyInfo.cid!!
        val dtId = fragmentActivity.deviceType?.dtid!!
        val vm = brandsViewModel
        TransformFlow(
            SuspendFlow(
                DeviceListFlow(vm.repository, cId, dtId)::collect
            ),
            SuspendResultCollector(vm, null),
            2
        ).launchIn(vm.viewModelScope)
        val brands = vm.sortOrder
        resultRef.element = brands.value
    }.await()

    // Throws ClassCastException if brands held null or anything other than a TestingRemotesListState.
    val remotes = (resultRef.element as TestingRemotesListState).remotes
    val remoteCount = remotes.size

    // With exactly one remote, the remote itself and its rid are added to the extras. With zero or
    // several, TestRemoteActivity gets only the device, company, room and activity name.
    if (remoteCount == 1) {
        val singleRemote = remotes.first()
        val activityContext = RemoteImporter.findActivity(fragmentActivity)
        val intent =
            android.content.Intent(activityContext, RemoteActivity::class.java).apply {
                putExtra("device_type", fragmentActivity.deviceType)
                putExtra("remote_type", fragmentActivity.remoteType)
                putExtra("room_id", fragmentActivity.roomId)
                putExtra("company", companyInfo)
                putExtra("remote", singleRemote)
                putExtra("remote_id", singleRemote.rid)
                putExtra("activity_name", fragmentActivity.activityName)
            }
        fragmentActivity.startActivity(intent)
    } else {
        val activityContext = RemoteImporter.findActivity(fragmentActivity)
        val intent =
            android.content.Intent(
                activityContext,
                TestRemoteActivity::class.java
            ).apply {
                putExtra("device_type", fragmentActivity.deviceType)
                putExtra("remote_type", fragmentActivity.remoteType)
                putExtra("company", companyInfo)
                putExtra("room_id", fragmentActivity.roomId)
                putExtra("activity_name", fragmentActivity.activityName)
            }
        fragmentActivity.startActivity(intent)
    }
}
