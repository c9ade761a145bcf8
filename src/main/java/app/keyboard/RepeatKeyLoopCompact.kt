/*
 * Sends remoteKeys, waits 100 ms and repeats until repeating turns false, the same timing as
 * repeatKeyLoop.
 */
package app.keyboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun repeatKeyLoopCompact(
    repeating: MutableState<Boolean>,
    sendReport: (ByteArray) -> Unit,
    remoteKeys: ByteArray,
) =
    kotlin.run {
        while (repeating.value) {
            sendReport(remoteKeys)
            delay(100)
        }
    }
