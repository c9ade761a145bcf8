/*
 * Adapts a six-argument call into one call of RemoteControlContent. invoke casts the first four
 * positional arguments to three Booleans and a DeviceHidConnectionState, builds three helper
 * callbacks from the actions handle, and forwards them with the values fixed at construction.
 */
package ui.remote

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.function.SixArgFunction
import app.model4.DeviceHidConnectionState
import app.ui.UserRemoteViewModel
import app.ui.screens.NullableReleaseAction
import app.ui.screens.ScreenStateSetter

class ConnectionStateContent(
    private val padding: PaddingValues,
    private val index: Int,
    private val viewModel: UserRemoteViewModel,
    private val deviceName: String,
    private val enabled: Boolean,
    private val onConnect: DeviceConnection,
    private val actions: ReleasableHandle
) : SixArgFunction {

    @Composable
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any, p5: Any, p6: Any) {

        // Each cast throws ClassCastException if the caller passes another type, so callers must
        // keep this positional order.
        val connected = p1 as Boolean
        val on = p2 as Boolean
        val off = p3 as Boolean
        val statue = p4 as DeviceHidConnectionState
        // Keyed on actions, each helper is created once and reused across recompositions until a
        // different actions instance arrives; the two ScreenStateSetter instances differ only by
        // their integer argument.
        val screenStateSetter = remember(actions) {
            ScreenStateSetter(actions, 8)
        }
        val nullableReleaseAction = remember(actions) {
            NullableReleaseAction(actions, 6)
        }
        val screenStateSetter2 = remember(actions) {
            ScreenStateSetter(actions, 9)
        }
        RemoteControlScreen.RemoteControlContent(
            padding,
            index,
            viewModel,
            null,
            deviceName,
            enabled,
            onConnect,
            connected,
            screenStateSetter,
            on,
            statue,
            off,
            nullableReleaseAction,
            screenStateSetter2,
        )
    }
}
