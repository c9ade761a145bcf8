package app.keyboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Sends [bytes] every 100 ms for as long as [visible] remains true.
 */
suspend fun repeatPressLoop(visible: MutableState<Boolean>, sendReport: (ByteArray) -> Unit, bytes : ByteArray) {
    // Checked before each send, so a flag that is already false sends nothing.
    while (visible.value) {
        sendReport(bytes)
        delay(100)
    }
}
