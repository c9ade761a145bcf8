/*
 * Lays out the Bluetooth remote screen in a top-aligned column and binds each of its callbacks to
 * a small handler object built from the activity and an integer kind. The handlers are created
 * inside remember keyed on the activity, so the same instances are reused across recompositions
 * until the activity changes. The value handler and the three state flows are remembered without a
 * key, so they last as long as this composable stays in the composition.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity
import app.callbacks.BiCallback as ActivityEvent
import app.ads.open.SwitchLambda as ValueHandler
import app.btremote.BtRemoteControl as RemoteControlScreen
import app.ui.screens.BTRemoteActions as ActivityAction
import app.ui.screens.BtByteSender as ActivityClick
import app.ui.screens.PointerInputHandler as ActivityGesture
import app.model4.DeviceHidConnectionState

@Composable
fun RemoteScreenContent3(
    activity: BTRemoteActivity,
    isConnected: Boolean,
    hidConnectionState: DeviceHidConnectionState,
    innerPadding: PaddingValues
) {
    Column(
        modifier = Modifier.padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null device name is passed on as an empty string. Several callbacks share one handler
        // class and differ only in the kind number it receives; for example, the key press,
        // volume, input-method picker and power-off callbacks use kinds 0 to 3 of the action
        // handler.
        RemoteControlScreen(
            deviceName = activity.deviceName ?: "",
            connected = isConnected,
            hidConnectionState = hidConnectionState,
            onKeyPress = remember(activity) { ActivityAction(activity, 0) },
            onVolumeChange = remember(activity) { ActivityAction(activity, 1) },
            onShowInputMethodPicker = remember(activity) { ActivityAction(activity, 2) },
            onPowerOff = remember(activity) { ActivityAction(activity, 3) },
            onPressedClick = remember(activity) { ActivityClick(activity, 0) },
            onActionPressed = remember(activity) { ActivityGesture(activity, 0) },
            onActionClicked = remember(activity) { ActivityClick(activity, 1) },
            onPowerPressed = remember(activity) { ActivityEvent(activity, 2) },
            onVolumeClicked = remember { ValueHandler(1) },
            // Flows are remembered so their values survive recomposition
            remember { MutableStateFlow(false) },
            remember { MutableStateFlow(1.5f) },
            remember { MutableStateFlow(false) }
        )
    }
}
