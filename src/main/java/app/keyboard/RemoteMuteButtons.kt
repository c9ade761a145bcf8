package app.keyboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.bridge2.AppEventBridge
import app.ir.RemoteButtonUtils
import app.icons.RemoteIcons
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Remote mute button composables.
 *
 * Defines two sizes of the mute button:
 *
 * - [RemoteMuteButton] — 60 dp.
 *
 * - [SmallRemoteMuteButton] — 40 dp.
 *
 * Both variants:
 *  - Show an active icon while the button is pressed and an inactive icon otherwise.
 *  - Dim to 22 % alpha when the key bytes equal the default bytes.
 *  - Support hold-to-repeat (same as all remote key buttons).
 *  - Send an analytics event when pressed.
 */
object RemoteMuteButtons {

    /**
     * 60 dp mute key. The icon and the analytics label both come from the fixed key "14".
     */
    @Composable
    fun RemoteMuteButton(label: String, bytes: ByteArray,
                         onMuteButtonClicked: () -> Unit, sendReport: (ByteArray) -> Unit) {
        val pressed = remember { mutableStateOf(false) }
        val hapticFeedback = LocalHapticFeedback.current
        val interactionSource = remember { MutableInteractionSource() }
        val pressInteraction = remember { mutableStateListOf<PressInteraction.Press>() }
        // Track whether the button is currently being pressed
        val isPressed = remember { mutableStateOf(false) }
        // Create a coroutine scope tied to the lifecycle of this composable
        val coroutineScope = rememberCoroutineScope()
        val currentBytes = rememberUpdatedState(bytes)
        val currentSendReport = rememberUpdatedState(sendReport)
        val currentOnMuteButtonClicked = rememberUpdatedState(onMuteButtonClicked)
        // Reading isPressed here lets recomposition switch the icon to the active one on press and
        // back on release.
        val btnIcon = if (isPressed.value) ImageVector.vectorResource(RemoteButtonUtils.getActiveButtonIcon("14"))
        else ImageVector.vectorResource(RemoteButtonUtils.getInactiveButtonIcon("14"))
        // contentEquals compares contents, so any array holding the same bytes as the default dims
        // the key to 22 %.
        val alpha = if (bytes.contentEquals(RemoteIcons.defaultBytes())) 0.22f
        else 1.0f
        Image(
            imageVector = btnIcon,
            contentDescription = "Icon",
            modifier = Modifier
                .size(60.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // Disable default ripple
                    onClick = { onMuteButtonClicked() }
                )
                .pointerInput(Unit) {
                    // onPress runs at pointer down, so analytics and haptic fire once per press,
                    // even for a short tap. The loop runs in the composable's scope because
                    // tryAwaitRelease keeps this gesture suspended until the finger lifts.
                    // tryAwaitRelease also returns on cancel, so either way the flag is cleared
                    // and the release report is sent.
                    detectTapGestures(onTap = { currentOnMuteButtonClicked.value() }, onPress = {
                        AppEventBridge.getInstance()
                            .sendAnalytics("RemoteKey", "remote_BT_key_" + RemoteButtonUtils.getButtonName("14"))
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        isPressed.value = true
                        val repeatJob = coroutineScope.launch {
                            // The first report goes out at once, then one every 100 ms. A 350 ms
                            // hold sends four key reports (at 0, 100, 200 and 300 ms), then the
                            // release report.
                            while (isPressed.value) {
                                currentSendReport.value(currentBytes.value)
                                delay(100)  // Repeat every 100ms while pressed
                            }
                        }
                        tryAwaitRelease()
                        isPressed.value = false
                        repeatJob.cancel()
                        currentSendReport.value(RemoteIcons.defaultBytes()) // send release report
                    })
                },
            alpha = alpha
        )
    }

    /**
     * 40 dp copy of RemoteMuteButton; keep the two in step when changing press handling.
     */
    @Composable
    fun SmallRemoteMuteButton(label: String, bytes: ByteArray,
                              onMuteButtonClicked: () -> Unit, sendReport: (ByteArray) -> Unit) {
        val pressed = remember { mutableStateOf(false) }
        val hapticFeedback = LocalHapticFeedback.current
        val interactionSource = remember { MutableInteractionSource() }
        val pressInteraction = remember { mutableStateListOf<PressInteraction.Press>() }
        // Track whether the button is currently being pressed
        val isPressed = remember { mutableStateOf(false) }
        // Create a coroutine scope tied to the lifecycle of this composable
        val coroutineScope = rememberCoroutineScope()
        val currentBytes = rememberUpdatedState(bytes)
        val currentSendReport = rememberUpdatedState(sendReport)
        val currentOnMuteButtonClicked = rememberUpdatedState(onMuteButtonClicked)
        val btnIcon = if (isPressed.value) ImageVector.vectorResource(RemoteButtonUtils.getActiveButtonIcon("14"))
        else ImageVector.vectorResource(RemoteButtonUtils.getInactiveButtonIcon("14"))
        val alpha = if (bytes.contentEquals(RemoteIcons.defaultBytes())) 0.22f else 1.0f
        Image(
            imageVector = btnIcon,
            contentDescription = "Icon",
            modifier = Modifier
                .size(40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // Disable default ripple
                    onClick = { onMuteButtonClicked() }
                )
                .pointerInput(Unit) {
                    // Same order as the large button: the flag is set before the loop starts and
                    // cleared before the release report, and the loop is cancelled on release.
                    detectTapGestures(onTap = { currentOnMuteButtonClicked.value() }, onPress = {
                        AppEventBridge.getInstance()
                            .sendAnalytics("RemoteKey", "remote_BT_key_" + RemoteButtonUtils.getButtonName("14"))
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        isPressed.value = true
                        val repeatJob = coroutineScope.launch {
                            while (isPressed.value) {
                                currentSendReport.value(currentBytes.value)
                                delay(100)  // Repeat every 100ms while pressed
                            }
                        }
                        tryAwaitRelease()
                        isPressed.value = false
                        repeatJob.cancel()
                        currentSendReport.value(RemoteIcons.defaultBytes())
                    })
                },
            alpha = alpha
        )
    }
}
