/*
 * Supplies small content lambdas that take three arguments. Kinds 0 to 2 draw a theme menu label
 * from string resources, and the remaining kind shows DeviceScreen. The companion fixes kind to 0
 * through 3 in shared instances, so callers pick the behaviour by choosing an instance rather than
 * by passing a value.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.NavBackStackEntry
import app.devices.DeviceScreen
import com.calverel.universal.remote.control.R

/**
 * kind selects the behaviour. 0, 1 and 2 draw the light, dark and system labels inside a row. Any
 * other value renders the Smart-TV DeviceScreen and leaves the bit field unchecked.
 */
class MenuItemContent(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch returns Unit. An argument of the wrong type throws ClassCastException at the
     * first cast of that branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        when (kind) {
            0 -> {
                arg1 as RowScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // 0x11 keeps bits 0 and 4, and 16 means bit 4 is set and bit 0 is clear. For
                // example, changed 0x12 may skip when i() is true, while 0x11 or 0x02 always draws
                // the label.
                if ((changed and 0x11) == 16 && composer.i()) {
                    composer.E()
                } else {
                    // Only the resolved string, the flag 0 and the mask 131070 are given; every
                    // other Text setting is left to TextKt.b.
                    TextKt.b(
                        StringResources_androidKt.a(R.string.light, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            1 -> {
                arg1 as RowScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.i()) {
                    composer.E()
                } else {
                    TextKt.b(
                        StringResources_androidKt.a(R.string.dark, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            2 -> {
                arg1 as RowScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.i()) {
                    composer.E()
                } else {
                    TextKt.b(
                        StringResources_androidKt.a(R.string.system, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            else -> {
                // A NavBackStackEntry is still required here even though the entry is not passed
                // on.
                arg1 as NavBackStackEntry
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                DeviceScreen()
                return Unit
            }
        }
    }

    companion object {
        /**
         * Each constant is created once with the companion and shared by all callers; kind is the
         * instance's only field.
         */
        @JvmField
        val LIGHT_THEME_ITEM = MenuItemContent(0)

        @JvmField
        val DARK_THEME_ITEM = MenuItemContent(1)

        @JvmField
        val SYSTEM_THEME_ITEM = MenuItemContent(2)

        @JvmField
        val DEFAULT_SCREEN = MenuItemContent(3)
    }
}
