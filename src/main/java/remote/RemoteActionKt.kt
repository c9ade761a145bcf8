package remote

import app.ads.nativead.ComposeHelpers
import com.github.kunal52.remote.Remotemessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * The Wi-Fi remote's key send under the name the number pad's actions call: the same launch as
 * ComposeHelpers.launchKeyCommand (the key goes to the TV of the Wi-Fi session).
 */
object RemoteActionKt {
    @JvmStatic
    fun sendKey(code: Remotemessage.RemoteKeyCode, context: CoroutineContext?, scope: CoroutineScope, start: CoroutineStart?, mask: Int): Job =
        ComposeHelpers.launchKeyCommand(code, context, scope, start, mask)
}
