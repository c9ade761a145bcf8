package app.keypad

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Briefly shows the active icon, then switches back
suspend fun MuteFlashC(muteState: MutableState<Boolean>) {
    // Ends false whatever the value was before, so the icon reverts after 100 ms.
    muteState.value = true
    delay(100)
    muteState.value = false
}
