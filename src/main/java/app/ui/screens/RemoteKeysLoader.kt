/*
 * Loads the key list for the remote that a RemoteActivity shows, and raises irState when IR can't
 * be sent. With a remote id, it reads the stored remote's lastUpdated and takes the device type
 * name from deviceType, or else from userRemote. It then starts a flow that reads local items,
 * feeds them to updateDeviceKeys and hands every result to handleKeysResult. Without an id it
 * skips loading but still runs the emitter check.
 */
package app.ui.screens

import android.content.Context
import android.hardware.ConsumerIrManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import app.config.ApiConstants
import app.remote.item.FetchItemLambda
import app.coroutines.RemoteKey
import app.coroutines.handleKeysResult
import app.coroutines.updateDeviceKeys
import resource.Result
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.model4.Remote

class RemoteKeysLoader(
    private val activity: RemoteActivity,
    private val irState: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        var lastUpdated = ""
        val remoteId = activity.remoteId
        if (remoteId != null) {
            val remote: Remote? = activity.viewModel.getRemoteById(remoteId.toInt())
            val vm = activity.keysListViewModel

            lastUpdated = remote?.lastUpdated ?: ""
            val deviceType = activity.deviceType
            // A null typeName reaches updateDeviceKeys as an empty string.
            val typeName: String? = if (deviceType != null) deviceType.deviceType else activity.userRemote?.deviceType
            val id: Int = remoteId.toInt()

            // Collection runs in viewModelScope, so it outlives this call and stops when the view
            // model is cleared. Each result, failures included, goes to handleKeysResult.
            flow { FetchItemLambda(vm.localDataSource, id)(this) }
                .flatMapConcat { vm.updateDeviceKeys(it as Result<List<RemoteKey>>, typeName ?: "", activity, lastUpdated, id) }
                .onEach { vm.handleKeysResult(it, id) }
                .launchIn(vm.viewModelScope)
        }

        val context = RemoteApplication.instance
        val consumerIr =
            context?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        // irState turns true when RemoteApplication.instance or the IR service is missing or
        // reports no emitter, but only while ApiConstants.checkIrEmitter is on; nothing here sets
        // it back to false.
        if ((consumerIr == null || !consumerIr.hasIrEmitter()) && ApiConstants.checkIrEmitter) {
            irState.value = true
        }
    }
}
