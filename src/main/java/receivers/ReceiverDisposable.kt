package receivers

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a receiver's DisposableEffect returns: leaving the composition unregisters the receiver.
 */
class ReceiverDisposable(
    private val context: Context,
    private val receiver: BroadcastReceiver,
) : DisposableEffectResult {
    override fun a() {
        context.unregisterReceiver(receiver)
    }
}
