/*
 * Handles one press of a remote key: it logs an analytics event, gives haptic feedback, repeats
 * the key report while the key is held, and on release sends the default bytes as a release
 * report.
 */
package app.keyboard

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.bridge2.AppEventBridge
import app.icons.RemoteIcons
import app.ir.RemoteButtonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PressGestureScope.pressAndHoldHandler
            (label: String, hapticFeedback: HapticFeedback, isPressed: MutableState<Boolean>,coroutineScope: CoroutineScope,
             sendReport: (ByteArray) -> Unit, bytes : ByteArray, offset: Offset )
{
    AppEventBridge.getInstance()
        .sendAnalytics("RemoteKey", "remote_BT_key_" + RemoteButtonUtils.getButtonName(label) )
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    // Set before the launch so the loop's first check sees true and sends at once.
    isPressed.value = true
    val repeatJob = coroutineScope.launch {
        repeatPressLoop(isPressed, sendReport, bytes)
    }
    // Returns when the finger lifts or the gesture is cancelled, and the cleanup below runs in
    // both cases.
    tryAwaitRelease()
    isPressed.value = false
    repeatJob.cancel()
    // The repeat job is cancelled first, so this release report follows the last repeated one.
    sendReport(RemoteIcons.defaultBytes()) // send release report
}
