/*
 * Sets the state true, waits 100 ms, then sets it false, whatever value it held before.
 */
package app.remote2

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class PulseToggleJob(private val visibleState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        visibleState.value = true
        delay(100)
        visibleState.value = false
    }
}
