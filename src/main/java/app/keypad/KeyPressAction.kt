/*
 * Turns a button's fixed integer index into one remote key code and sends it. The index is set
 * once at construction. Each call to invoke runs a single when over the index and calls
 * RemoteActionKt.sendKey with the chosen key code. Every branch passes the same remaining
 * arguments, so the key code is the only thing that differs between buttons. No state is kept
 * between calls, so each call sends exactly one key.
 */
package app.keypad

import com.github.kunal52.remote.Remotemessage.RemoteKeyCode
import coroutines.KeyCodes
import coroutines.Scopes
import app.function.NoArgFunction
import remote.RemoteActionKt
import kotlin.Unit as Done

/** Click action shared by the remote's buttons; [index] selects which key code is sent. */
class KeyPressAction(@JvmField val index: Int) : NoArgFunction {

    /**
     * Returns Unit, imported as Done, so a caller reading the result learns nothing about the send
     * itself.
     */
    override fun invoke(): Any {
        // Any index outside 0 to 28, including negatives, falls to the else branch and sends
        // KEYCODE_CHANNEL_UP, the same key as index 25. For example, index 29 or -1 sends channel
        // up.
        when (index) {
            // Several indexes share a key code. Indexes 0 and 9 both send KEYCODE_8, and 1 and 10
            // both send KEYCODE_9, so editing one branch leaves the button bound to the other
            // index unchanged.
            0 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_8, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            1 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_9, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            2 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_0, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            3 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_2, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            4 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_3, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            5 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_4, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            6 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_5, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            7 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_6, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            8 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_7, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            9 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_8, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            10 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_9, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            11 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_MEDIA_PREVIOUS, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            12 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_INFO, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            13 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_HOME, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            14 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_LAST_CHANNEL, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            15 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_MEDIA_PLAY_PAUSE, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            16 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_MEDIA_NEXT, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            // Indexes 17 to 19 send the same keys as 12 to 14, and 20 to 22 send the same media
            // keys as 11, 15 and 16.
            17 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_INFO, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            18 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_HOME, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            19 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_LAST_CHANNEL, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            20 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_MEDIA_PREVIOUS, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            21 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_MEDIA_PLAY_PAUSE, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            22 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_MEDIA_NEXT, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            23 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_VOLUME_UP, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            24 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_VOLUME_DOWN, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            25 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_CHANNEL_UP, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            26 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_CHANNEL_DOWN, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            // Indexes 27 and 28 repeat the volume keys sent by 23 and 24.
            27 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_VOLUME_UP, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            28 -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_VOLUME_DOWN, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
            else -> RemoteActionKt.sendKey(RemoteKeyCode.KEYCODE_CHANNEL_UP, null, Scopes.of(KeyCodes.DEFAULT), null, 3)
        }
        // Whatever sendKey returned in the branch that ran is discarded here.
        return Done
    }
}
