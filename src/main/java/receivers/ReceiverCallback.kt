package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

/**
 * A broadcast receiver that hands each intent it receives to a composable through state.
 */
class ReceiverCallback(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        state.value = intent
    }
}
