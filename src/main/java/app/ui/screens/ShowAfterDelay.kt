/*
 * Waits one second, then sets the given flag to true.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay(visibleFlag: MutableState<Boolean>) {
    delay(1000)
    visibleFlag.value = true
}
