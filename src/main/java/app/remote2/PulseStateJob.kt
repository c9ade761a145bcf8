/*
 * Pulses the given state true for 100 milliseconds, then false; it must be called from a
 * coroutine.
 */
package app.remote2

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class PulseStateJob(private val visibleState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        visibleState.value = true
        delay(100)
        visibleState.value = false
    }
}
