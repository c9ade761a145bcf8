/*
 * Sets the flag true, suspends 100 ms, then sets it false; cancellation during the delay leaves it
 * true.
 */
package app.remote2

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class PulseFlagJob(private val visibleState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        visibleState.value = true
        delay(100)
        visibleState.value = false
    }
}
