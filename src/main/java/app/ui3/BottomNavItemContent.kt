/*
 * Draws one bottom navigation entry as a column: the item's vector icon at 25, a 5 gap, and the
 * item title in upper case at size 10 in robotoMedium. The column's modifier comes from
 * rowScope.a(base, 1.0f), so the entry depends on the row it is placed in. The node is opened
 * after D() and the body ends with s().
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import app.menu.BottomNavItem
import app.theme.FontFamilies
import java.util.Locale

/**
 * Holds the row scope and item fixed at construction, so each instance draws exactly one item;
 * arg1 must be a Composer and arg2 a Number.
 */
class BottomNavItemContent(
    @JvmField val rowScope: RowScope,
    @JvmField val item: BottomNavItem
) : (Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        val composer = arg1 as Composer
        // Only the low two bits of arg2 are checked; value 2 together with i() true calls E()
        // instead of drawing. For example, arg2 6 masks to 2 and may skip, while arg2 3 masks to 3
        // and always draws.
        if (((arg2 as Number).toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            val base = Modifier
            val modifier = rowScope.a(base, 1.0f)
            val horizontalAlignment = Alignment.Companion.n
            val policy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48)
            val keyHash = composer.H()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            // When j() returns null, ComposablesKt.b() is called before the node is opened.
            if (composer.j() == null) {
                ComposablesKt.b()
            }
            composer.D()
            // f() chooses between t(factory) and p(), and it is tested again below together with
            // y() against keyHash.
            if (composer.f()) {
                composer.t(factory)
            } else {
                composer.p()
            }
            Updater.b(composer, policy, ComposeUiNode.Companion.f)
            Updater.b(composer, localMap, ComposeUiNode.Companion.e)
            val setKeyHash = ComposeUiNode.Companion.g
            if (composer.f() || composer.y() != keyHash) {
                androidx.compose.animation.a_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.b(composer, materialized, ComposeUiNode.Companion.d)
            val navItem = item
            val icon = VectorResources_androidKt.b(navItem.icon, composer, 6)
            val iconSize = SizeKt.n(base, 25f)
            IconKt.b(icon, navItem.contentDescription, iconSize, 0L, composer, 384, 8)
            SpacerKt.a(composer, SizeKt.i(base, 5f))
            // Locale.ROOT makes the upper-casing independent of the device language. Under a
            // Turkish locale, for example, "menu item" would otherwise turn its i into a dotted
            // capital.
            val locale = Locale.ROOT
            val label = navItem.title.uppercase(locale)
            TextKt.b(
                label, null, 0L, TextUnitKt.b(10), null, null, FontFamilies.robotoMedium, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 1575936, 0, 130998
            )
            // s() is the closing call paired with the D() above; the method always returns Unit.
            composer.s()
        }
        return Unit
    }
}
