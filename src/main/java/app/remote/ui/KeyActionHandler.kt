/*
 * Maps an integer id, fixed at construction, to one action that runs when the object is invoked as
 * a no-argument function. Ids 0 to 2 only build and return a value: a new Boolean state, the
 * Bluetooth permission array for the running SDK, or Unit. Every other id sends one
 * Remotemessage.RemoteKeyCode through ComposeHelpers.launchKeyCommand, on a new scope built from
 * KeyCodes.dispatcher, and then returns Unit. The return type is Any, so each caller has to know
 * which id it built and cast the result itself.
 */
package app.remote.ui

import androidx.compose.runtime.mutableStateOf
import app.ads.nativead.ComposeHelpers
import coroutines.AsyncKt
import coroutines.KeyCodes
import com.github.kunal52.remote.Remotemessage

/**
 * Action selected by [keyId]: creates a state, lists the Bluetooth permissions for the
 * running SDK, does nothing, or sends a remote key code.
 */
class KeyActionHandler(private val keyId: Int) : () -> Any {
    /**
     * Each call runs the branch again, so invoking a key id twice sends its key twice, and
     * invoking id 0 twice gives two separate states.
     */
    override fun invoke(): Any {
        // Ids 0 to 28 have their own branches. Any other value, such as 29 or -1, falls into the
        // else branch and sends KEYCODE_7.
        when (keyId) {
            0 -> {
                // The state is created here and not remembered, so it starts at false and keeps
                // its value only if the caller holds on to it.
                return mutableStateOf(false)
            }
            1 -> {
                // API 33 and above adds POST_NOTIFICATIONS, which is a runtime permission from
                // that level on, to the two Bluetooth runtime permissions.
                return if (android.os.Build.VERSION.SDK_INT >= 33) {
                    arrayOf(
                        android.Manifest.permission.BLUETOOTH_CONNECT,
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    )
                } else if (android.os.Build.VERSION.SDK_INT >= 31) {
                    // API 31 and 32 need only BLUETOOTH_CONNECT and BLUETOOTH_SCAN, the runtime
                    // Bluetooth permissions introduced at API 31.
                    arrayOf(
                        android.Manifest.permission.BLUETOOTH_CONNECT,
                        android.Manifest.permission.BLUETOOTH_SCAN
                    )
                } else {
                    // Below API 31 the legacy BLUETOOTH and BLUETOOTH_ADMIN permissions are
                    // requested together with both location permissions, which Bluetooth scanning
                    // required on those levels.
                    arrayOf(
                        android.Manifest.permission.BLUETOOTH,
                        android.Manifest.permission.BLUETOOTH_ADMIN,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                }
            }
            2 -> {
                // Unit with no side effect: this id neither sends a key nor builds a value.
                return Unit
            }
            3 -> {
                // Ids 3 to 6 send BACK, MENU, MUTE and POWER. Each press builds a new scope from
                // KeyCodes.dispatcher and passes it to launchKeyCommand, and invoke returns Unit
                // as soon as that call returns.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_BACK, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            4 -> {
                // MENU here and for id 8, so both ids send the same key.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_MENU, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            5 -> {
                // MUTE here and for id 9.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_MUTE, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            6 -> {
                // POWER here and for id 10. Ids 3 to 6 and ids 7 to 10 map to the same four keys
                // in the same order.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_POWER, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            7 -> {
                // Same key and arguments as id 3. Changing one of these branches leaves the other
                // unchanged.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_BACK, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            8 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_MENU, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            9 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_MUTE, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            10 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_POWER, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            11 -> {
                // Ids 11 to 15 send UP, DOWN, LEFT, CENTER and RIGHT.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_UP, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            12 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_DOWN, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            13 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_LEFT, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            14 -> {
                // Id 14 sends KEYCODE_DPAD_CENTER, while id 19 in the second direction group sends
                // KEYCODE_ENTER.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_CENTER, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            15 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_RIGHT, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            16 -> {
                // Ids 16 to 20 send DOWN, UP, LEFT, ENTER and RIGHT. This group has UP and DOWN in
                // the opposite order to ids 11 and 12.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_DOWN, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            17 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_UP, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            18 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_LEFT, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            19 -> {
                // ENTER, not DPAD_CENTER, for this id.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_ENTER, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
            20 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_DPAD_RIGHT, null, AsyncKt.createScope
                        (KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            21 -> {
                // Digit ids begin here: 21 sends 1, 22 sends 0, 23 sends 1 again, and 24 to 28
                // send 2 to 6.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_1, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            22 -> {
                // Id 22 sends KEYCODE_0.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_0, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            23 -> {
                // Same key as id 21.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_1, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            24 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_2, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            25 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_3, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            26 -> {
                // Worked example: id 26 minus 22 gives 4, so it sends KEYCODE_4. The same offset
                // holds for ids 23 to 28.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_4, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            27 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_5, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            28 -> {
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_6, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }

            else -> {
                // The else branch catches every id outside 0 to 28, so an id that is out of range
                // still sends a key instead of failing.
                ComposeHelpers.launchKeyCommand(
                    Remotemessage.RemoteKeyCode
                        .KEYCODE_7, null, AsyncKt.createScope(KeyCodes.dispatcher), null, 3
                )
                return Unit
            }
        }
    }
}
