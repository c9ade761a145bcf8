/*
 * Registers a broadcast receiver when the composable enters the composition and unregisters it on
 * leaving, registering a fresh one whenever the context or action changes.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/**
 * Receives the system broadcast [systemAction] while this is in the composition and hands each
 * intent to the latest [onSystemEvent].
 */
@Composable
fun SystemBroadcastReceiver(systemAction: String, onSystemEvent: (intent: Intent?) -> Unit) {
    val context = LocalContext.current
    // Read through rememberUpdatedState so a newer callback reaches the already registered
    // receiver without re-registering it.
    val currentOnSystemEvent by rememberUpdatedState(onSystemEvent)
    DisposableEffect(context, systemAction) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                currentOnSystemEvent(intent)
            }
        }
        context.registerReceiver(receiver, IntentFilter(systemAction))
        onDispose {
            // Without this, the context would keep the receiver and deliver broadcasts after the
            // composable is gone.
            context.unregisterReceiver(receiver)
        }
    }
}
