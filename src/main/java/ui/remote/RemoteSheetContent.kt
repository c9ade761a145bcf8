package ui.remote

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.bridge.BuildStatusChecker
import app.model.RemoteItemState
import app.ui.UserRemoteViewModel
import app.ui.widgets.RemoteStateContainer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Lambda implementation for sheet content wrapper.
 *
 * Obtains the [ReleasableHandle] and [DeviceConnection] view models when
 * [BuildStatusChecker.isAtLeastPie] allows it, falls back to default state
 * flows when they are missing, and passes that state to [RemoteStateContainer]
 * around the [RemoteSheetBody].
 *
 * ## Parameters
 * @param index Index passed on to the sheet body
 * @param navigator Passed on to the sheet body
 * @param remoteName Remote name passed on to the sheet body
 * @param isRcu Flag passed on to the sheet body
 *
 * @see RemoteSheetBody
 * @see ReleasableHandle
 * @see DeviceConnection
 */
class RemoteSheetContent(
    val index: Int,
    val navigator: UserRemoteViewModel,
    val remoteName: String,
    val isRcu: Boolean,
) {

    @Composable
    operator fun invoke(insets: PaddingValues) {
        // Below Pie no view model is requested, so both stay null and the fallbacks below are
        // used.
        val releasableCast = if (BuildStatusChecker.isAtLeastPie()) hiltViewModel<ReleasableHandle>() else null
        val connectionViewModel = if (BuildStatusChecker.isAtLeastPie()) hiltViewModel<DeviceConnection>() else null
        // Without a connection view model the sheet reports not connected.
        val isConnected = connectionViewModel?.isConnected() ?: false
        // Fallbacks are not connecting, still loading and a default RemoteItemState, so the
        // container always receives a flow.
        val isConnectingState = releasableCast?.connectingState() ?: MutableStateFlow(false)
        val isLoadingState = releasableCast?.loadingState() ?: MutableStateFlow(true)
        val releasableStatus = releasableCast?.remoteState() ?: MutableStateFlow(RemoteItemState())

        RemoteStateContainer(
            isConnected,
            isConnectingState,
            isLoadingState,
            releasableStatus
        ) {
            // The nullable view models are passed through, so the body must cope with null below
            // Pie.
            RemoteSheetBody(
                insets,
                index,
                navigator,
                remoteName,
                isRcu,
                connectionViewModel,
                releasableCast
            )()
        }
    }
}
