/*
 * Maps an integer kind to a fixed behaviour behind the no-arg invoke. Kinds 0 to 28 each pick a
 * branch, and any other value falls to the last one. Two kinds launch remote commands on a new IO
 * coroutine scope. One builds the Bluetooth and notification runtime permission list for the
 * running SDK, and two create new Compose state holders. One builds a character-to-key-report
 * table, and the rest return small two-byte arrays. Nothing is cached between calls, so every
 * invoke allocates anew, and callers receive Any and must cast to the type their kind produces.
 */
package app.keypad

import android.Manifest
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import app.function.NoArgFunction
import app.ads.nativead.ComposeHelpers.launchKeyCommand
import connection.TvConnection as RemoteHolder
import app.remote.ui2.WifiRemoteScreenTracker as sendSecretSequence
import app.remote.ui3.ControlMode
import app.tables.GlyphTables
import kotlin.Pair as GlyphEntry
import com.github.kunal52.AndroidRemoteTv
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode
import coroutines.ScopeContexts
import glyphs.GlyphSource

/** Merged no-arg function; [kind] selects which body runs. */
class RemoteButtonRecompose(val kind: Int) : NoArgFunction {

    /**
     * The when is an expression, so each branch's last value is the result; branches that only
     * start work end with Unit so the call still returns a value.
     */
    override operator fun invoke(): Any = when (kind) {
        0 -> {
            val code = RemoteKeyCode.KEYCODE_CHANNEL_DOWN
            // A new IO scope is created on every call, so repeated invocations do not share a
            // scope and nothing here cancels an earlier launch.
            launchKeyCommand(code, null, (coroutines.createScope(ScopeContexts.IO)), null, 3)
            Unit
        }
        1 -> {
            val sdk = Build.VERSION.SDK_INT
            // Checks run from the highest SDK down, so API 33 and above take the first branch even
            // though they also pass the 31 check; for example SDK 32 gets the two-entry array and
            // SDK 30 the four legacy entries.
            val perms = when {
                // POST_NOTIFICATIONS exists from API 33, and BLUETOOTH_CONNECT and BLUETOOTH_SCAN
                // from API 31; below 31 the older BLUETOOTH and BLUETOOTH_ADMIN pair plus the
                // location permissions are listed instead.
                sdk >= 33 -> arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.POST_NOTIFICATIONS,
                )
                sdk >= 31 -> arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                )
                else -> arrayOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            }
            // The array is only returned as an Array of String; nothing here asks the user for the
            // permissions.
            perms
        }
        // Each call builds a new MutableState starting at DIRECTION, so invoking again yields an
        // independent holder and a caller must keep the first one to observe its changes.
        2 -> mutableStateOf(ControlMode.DIRECTION)
        // Two-byte key reports: modifier byte, then key usage id.
        3 -> byteArrayOf(0, 0)
        // Same two-byte layout as kind 3 with 0 in the modifier slot; kinds 4 to 9 differ only in
        // the second byte.
        4 -> byteArrayOf(0, 40)
        5 -> byteArrayOf(0, 41)
        6 -> byteArrayOf(0, 42)
        7 -> byteArrayOf(0, 44)
        8 -> byteArrayOf(0, 80)
        9 -> byteArrayOf(0, 79)
        // Shifted entries reuse the usage id of their unshifted key, for example '1' maps to {0,
        // 0x1e} and '!' to {2, 0x1e}, 'a' to {0, 0x04} and 'A' to {2, 0x04}. The space entry is
        // read from GlyphSource each time the table is built, and the cast throws
        // ClassCastException if that value is not a ByteArray. Characters such as tab or newline
        // have no entry.
        10 -> {
            // Character to key report; modifier 2 marks the shifted characters.
            GlyphTables.of(
                GlyphEntry(' ', GlyphSource.spaceGlyph.value as ByteArray),
                GlyphEntry('`', byteArrayOf(0, 0x35.toByte())),
                GlyphEntry('1', byteArrayOf(0, 0x1e.toByte())),
                GlyphEntry('2', byteArrayOf(0, 0x1f.toByte())),
                GlyphEntry('3', byteArrayOf(0, 0x20.toByte())),
                GlyphEntry('4', byteArrayOf(0, 0x21.toByte())),
                GlyphEntry('5', byteArrayOf(0, 0x22.toByte())),
                GlyphEntry('6', byteArrayOf(0, 0x23.toByte())),
                GlyphEntry('7', byteArrayOf(0, 0x24.toByte())),
                GlyphEntry('8', byteArrayOf(0, 0x25.toByte())),
                GlyphEntry('9', byteArrayOf(0, 0x26.toByte())),
                GlyphEntry('0', byteArrayOf(0, 0x27.toByte())),
                GlyphEntry('-', byteArrayOf(0, 0x2d.toByte())),
                GlyphEntry('=', byteArrayOf(0, 0x2e.toByte())),
                GlyphEntry('q', byteArrayOf(0, 0x14.toByte())),
                GlyphEntry('w', byteArrayOf(0, 0x1a.toByte())),
                GlyphEntry('e', byteArrayOf(0, 0x08.toByte())),
                GlyphEntry('r', byteArrayOf(0, 0x15.toByte())),
                GlyphEntry('t', byteArrayOf(0, 0x17.toByte())),
                GlyphEntry('y', byteArrayOf(0, 0x1c.toByte())),
                GlyphEntry('u', byteArrayOf(0, 0x18.toByte())),
                GlyphEntry('i', byteArrayOf(0, 0x0c.toByte())),
                GlyphEntry('o', byteArrayOf(0, 0x12.toByte())),
                GlyphEntry('p', byteArrayOf(0, 0x13.toByte())),
                GlyphEntry('[', byteArrayOf(0, 0x2f.toByte())),
                GlyphEntry(']', byteArrayOf(0, 0x30.toByte())),
                GlyphEntry('a', byteArrayOf(0, 0x04.toByte())),
                GlyphEntry('s', byteArrayOf(0, 0x16.toByte())),
                GlyphEntry('d', byteArrayOf(0, 0x07.toByte())),
                GlyphEntry('f', byteArrayOf(0, 0x09.toByte())),
                GlyphEntry('g', byteArrayOf(0, 0x0a.toByte())),
                GlyphEntry('h', byteArrayOf(0, 0x0b.toByte())),
                GlyphEntry('j', byteArrayOf(0, 0x0d.toByte())),
                GlyphEntry('k', byteArrayOf(0, 0x0e.toByte())),
                GlyphEntry('l', byteArrayOf(0, 0x0f.toByte())),
                GlyphEntry(';', byteArrayOf(0, 0x33.toByte())),
                GlyphEntry('\'', byteArrayOf(0, 0x34.toByte())),
                GlyphEntry('\\', byteArrayOf(0, 0x31.toByte())),
                GlyphEntry('z', byteArrayOf(0, 0x1d.toByte())),
                GlyphEntry('x', byteArrayOf(0, 0x1b.toByte())),
                GlyphEntry('c', byteArrayOf(0, 0x06.toByte())),
                GlyphEntry('v', byteArrayOf(0, 0x19.toByte())),
                GlyphEntry('b', byteArrayOf(0, 0x05.toByte())),
                GlyphEntry('n', byteArrayOf(0, 0x11.toByte())),
                GlyphEntry('m', byteArrayOf(0, 0x10.toByte())),
                GlyphEntry(',', byteArrayOf(0, 0x36.toByte())),
                GlyphEntry('.', byteArrayOf(0, 0x37.toByte())),
                GlyphEntry('/', byteArrayOf(0, 0x38.toByte())),
                GlyphEntry('~', byteArrayOf(2, 0x35.toByte())),
                GlyphEntry('!', byteArrayOf(2, 0x1e.toByte())),
                GlyphEntry('@', byteArrayOf(2, 0x1f.toByte())),
                GlyphEntry('#', byteArrayOf(2, 0x20.toByte())),
                GlyphEntry('$', byteArrayOf(2, 0x21.toByte())),
                GlyphEntry('%', byteArrayOf(2, 0x22.toByte())),
                GlyphEntry('^', byteArrayOf(2, 0x23.toByte())),
                GlyphEntry('&', byteArrayOf(2, 0x24.toByte())),
                GlyphEntry('*', byteArrayOf(2, 0x25.toByte())),
                GlyphEntry('(', byteArrayOf(2, 0x26.toByte())),
                GlyphEntry(')', byteArrayOf(2, 0x27.toByte())),
                GlyphEntry('_', byteArrayOf(2, 0x2d.toByte())),
                GlyphEntry('+', byteArrayOf(2, 0x2e.toByte())),
                GlyphEntry('Q', byteArrayOf(2, 0x14.toByte())),
                GlyphEntry('W', byteArrayOf(2, 0x1a.toByte())),
                GlyphEntry('E', byteArrayOf(2, 0x08.toByte())),
                GlyphEntry('R', byteArrayOf(2, 0x15.toByte())),
                GlyphEntry('T', byteArrayOf(2, 0x17.toByte())),
                GlyphEntry('Y', byteArrayOf(2, 0x1c.toByte())),
                GlyphEntry('U', byteArrayOf(2, 0x18.toByte())),
                GlyphEntry('I', byteArrayOf(2, 0x0c.toByte())),
                GlyphEntry('O', byteArrayOf(2, 0x12.toByte())),
                GlyphEntry('P', byteArrayOf(2, 0x13.toByte())),
                GlyphEntry('{', byteArrayOf(2, 0x2f.toByte())),
                GlyphEntry('}', byteArrayOf(2, 0x30.toByte())),
                GlyphEntry('A', byteArrayOf(2, 0x04.toByte())),
                GlyphEntry('S', byteArrayOf(2, 0x16.toByte())),
                GlyphEntry('D', byteArrayOf(2, 0x07.toByte())),
                GlyphEntry('F', byteArrayOf(2, 0x09.toByte())),
                GlyphEntry('G', byteArrayOf(2, 0x0a.toByte())),
                GlyphEntry('H', byteArrayOf(2, 0x0b.toByte())),
                GlyphEntry('J', byteArrayOf(2, 0x0d.toByte())),
                GlyphEntry('K', byteArrayOf(2, 0x0e.toByte())),
                GlyphEntry('L', byteArrayOf(2, 0x0f.toByte())),
                GlyphEntry(':', byteArrayOf(2, 0x33.toByte())),
                GlyphEntry('"', byteArrayOf(2, 0x34.toByte())),
                GlyphEntry('|', byteArrayOf(2, 0x31.toByte())),
                GlyphEntry('Z', byteArrayOf(2, 0x1d.toByte())),
                GlyphEntry('X', byteArrayOf(2, 0x1b.toByte())),
                GlyphEntry('C', byteArrayOf(2, 0x06.toByte())),
                GlyphEntry('V', byteArrayOf(2, 0x19.toByte())),
                GlyphEntry('B', byteArrayOf(2, 0x05.toByte())),
                GlyphEntry('N', byteArrayOf(2, 0x11.toByte())),
                GlyphEntry('M', byteArrayOf(2, 0x10.toByte())),
                GlyphEntry('<', byteArrayOf(2, 0x36.toByte())),
                GlyphEntry('>', byteArrayOf(2, 0x37.toByte())),
                GlyphEntry('?', byteArrayOf(2, 0x38.toByte())),
            )
        }
        // A fresh state initialised to false on every call, with the same ownership rule as kind
        // 2.
        11 -> mutableStateOf(false)
        12 -> {
            // A null from either the holder field or its get() skips sendSecret; the cast to a
            // nullable type passes null through but throws if a non-null value of another type is
            // stored.
            val main: AndroidRemoteTv? = RemoteHolder.remoteTv?.get() as AndroidRemoteTv?
            if (main != null) {
                main.sendSecret("123456")
            }
            // Launched whether or not the secret was sent, on its own new IO scope, with a newly
            // constructed task object each time.
            coroutines.launchTask((coroutines.createScope(ScopeContexts.IO)), null, sendSecretSequence(2, null), 3)
            Unit
        }
        // Same contents as kind 3 but a separate array instance, so changing one does not change
        // the other.
        13 -> byteArrayOf(0, 0)
        // From here the byte positions swap relative to kinds 3 to 9: the first byte varies and
        // the second is 0, except in this kind, whose second byte is 2.
        14 -> byteArrayOf(38, 2)
        15 -> byteArrayOf(65, 0)
        16 -> byteArrayOf(66, 0)
        17 -> byteArrayOf(67, 0)
        18 -> byteArrayOf(68, 0)
        19 -> byteArrayOf(69, 0)
        // Kotlin Byte is signed, so values above 127 must be written as negatives; -51 stores the
        // bit pattern 0xCD (205 unsigned) and -76 stores 0xB4 (180 unsigned).
        20 -> byteArrayOf(-51, 0)
        21 -> byteArrayOf(-76, 0)
        22 -> byteArrayOf(-77, 0)
        23 -> byteArrayOf(-23, 0)
        24 -> byteArrayOf(-22, 0)
        25 -> byteArrayOf(-30, 0)
        26 -> byteArrayOf(111, 0)
        27 -> byteArrayOf(112, 0)
        // Kind 28 and the else branch differ by one in the first byte (-100 against -99); the else
        // also takes negative kinds and any kind above 28, so an out-of-range kind returns this
        // array rather than throwing.
        28 -> byteArrayOf(-100, 0)
        else -> byteArrayOf(-99, 0)
    }
}
