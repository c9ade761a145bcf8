/*
 * Same press handling as pressKeyGesture but launching repeatKeyLoopCompact: analytics, long-press
 * haptics, raising pressed, repeating remoteKeys in scope until release, then lowering pressed and
 * sending a release report.
 */
package app.keyboard

import app.bridge2.AppEventBridge as AppEventLog
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.ir.RemoteButtonUtils as RemoteSpecialKeys
import kotlinx.coroutines.launch
import app.icons.RemoteIcons

suspend fun pressKeyGestureCompact(
    pressScope: PressGestureScope,
    pressed: MutableState<Boolean>,
    scope: kotlinx.coroutines.CoroutineScope,
    haptics: HapticFeedback,
    remoteKeys: ByteArray,
    sendReport: (ByteArray) -> Unit,
) =
    kotlin.run {
        // The event label is built from the fixed code "14", so it does not vary with remoteKeys.
        AppEventLog.getInstance().sendAnalytics(
            "RemoteKey",
            "remote_BT_key_${RemoteSpecialKeys.getButtonName("14")}",
        )
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        pressed.value = true
        // Repeats the key report while the key is held down
        scope.launch {
            repeatKeyLoopCompact(pressed, sendReport, remoteKeys)
        }
        // Returns on lift or cancellation alike, and both paths stop the loop and send the release
        // report.
        pressScope.tryAwaitRelease()
        pressed.value = false
        sendReport(RemoteIcons.buildSpaceRelease())
    }
