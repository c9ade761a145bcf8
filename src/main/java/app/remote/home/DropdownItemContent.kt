/*
 * Supplies three dropdown menu labels as one ThreeArgFunction, with kind picking the label: 0 uses
 * the create_shortcut string, 1 the delete string and any other value the settings string. invoke
 * ignores its first argument, casts the second to Composer and reads the third as a Number of
 * change bits. Each branch then either calls E() on the composer or hands the chosen string to
 * TextKt.b, with the MaterialTheme.a(...).c() colour and 14 through TextUnitKt.b. The companion
 * keeps one shared instance for each label.
 */
package app.remote.home

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import app.function.ThreeArgFunction
import com.calverel.universal.remote.control.R

/** Text content of the remote item's dropdown menu entries, selected by [kind]. */
class DropdownItemContent(val kind: Int) : ThreeArgFunction {

    /**
     * The three branches differ only in the string resource, so a kind outside 0 and 1, such as 2
     * or -5, falls to the else branch and gets the settings label.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Unit = when (kind) {
        0 -> {
            val snapshot = second as Composer
            // A second argument that is not a Composer, or a third that is not a Number, fails its
            // cast with ClassCastException before any other call is made.
            val changed = (third as Number).toInt()
            // Only the bits in 0x11 are looked at. With changed = 16 the mask gives 16, so E() is
            // chosen when i() is true. With changed = 17 or 0 the mask gives 17 or 0, and TextKt.b
            // is always called.
            if ((changed and 0x11) == 16 && snapshot.i()) {
                snapshot.E()
            } else {
                TextKt.b(
                    StringResources_androidKt.a(R.string.create_shortcut, snapshot),
                    null,
                    MaterialTheme.a(snapshot).c(),
                    TextUnitKt.b(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    snapshot,
                    3072,
                    0,
                    131058,
                )
            }
        }
        1 -> {
            val snapshot = second as Composer
            val changed = (third as Number).toInt()
            if ((changed and 0x11) == 16 && snapshot.i()) {
                snapshot.E()
            } else {
                TextKt.b(
                    StringResources_androidKt.a(R.string.delete, snapshot),
                    null,
                    MaterialTheme.a(snapshot).c(),
                    TextUnitKt.b(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    snapshot,
                    3072,
                    0,
                    131058,
                )
            }
        }
        else -> {
            val snapshot = second as Composer
            val changed = (third as Number).toInt()
            if ((changed and 0x11) == 16 && snapshot.i()) {
                snapshot.E()
            } else {
                TextKt.b(
                    StringResources_androidKt.a(R.string.settings, snapshot),
                    null,
                    MaterialTheme.a(snapshot).c(),
                    TextUnitKt.b(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    snapshot,
                    3072,
                    0,
                    131058,
                )
            }
        }
    }

    companion object {
        /**
         * settingsItem uses kind 2, which has no branch of its own and reaches the else case; all
         * three instances are built once with the companion and shared.
         */
        val settingsItem: DropdownItemContent = DropdownItemContent(2)
        val createShortcutItem: DropdownItemContent = DropdownItemContent(0)
        val deleteItem: DropdownItemContent = DropdownItemContent(1)
    }
}
