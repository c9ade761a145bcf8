/*
 * Draws a lazy-list item made of three nested layout nodes: a bordered box holding a column, whose
 * children are a text, a spacer, a clickable row and a second spacer, with the row holding an
 * image, a spacer and a text. Each node is set up with the same sequence of Composer calls,
 * starting with D(), and the three D() calls are matched in count by the three s() calls at the
 * end, in reverse order of nesting. The only captured value, $showAddRemote, reaches the UI solely
 * through the click handler remembered for the row.
 */
package app.bluetooth.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.ui.screens.StateSetAction
import com.calverel.universal.remote.control.R

/**
 * Empty-list placeholder: a bordered box with a "no recent remotes" text and an "add remote" button.
 */
class ComposeLambda(
    val `$showAddRemote`: MutableState<Boolean>
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Takes the item scope, the Composer and an int flag word as untyped arguments; a wrong type
     * in any position fails its cast with ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val `$this$item` = p1 as LazyItemScope
        val `$composer` = p2 as Composer
        val it = (p3 as Number).toInt()
        // Worked: it = 16 gives 16 and 17 = 16, so the body is replaced by E() when i() also
        // returns true; it = 17 gives 17 and it = 0 gives 0, so the body always runs for those.
        if ((it and 17) == 16 && `$composer`.i()) {
            `$composer`.E()
        } else {
            val companion = Modifier.Companion
            val fillWidth = SizeKt.g(companion, 1.0f)
            val secondaryLight = ColorPalette.secondaryLight
            // One value reused for the border corner radius, a text padding argument and both
            // column spacers, so changing it moves all four together.
            val missileWidth = 10f
            // The border uses secondaryLight, the same colour as the message text, with width 1
            // and the rounded corners, and SizeKt.i is then applied with 130.
            val boxModifier = SizeKt.i(
                BorderKt.a(
                    fillWidth,
                    1f,
                    secondaryLight,
                    RoundedCornerShapeKt.a(missileWidth)
                ),
                130f
            )
            val boxPolicy = BoxKt.e(Alignment.Companion.e, false)
            // The key hash, locals and materialized modifier are read before D() and f() are
            // called; the column and the row below repeat this same order of steps.
            val boxKeyHash = `$composer`.H()
            val boxLocals = `$composer`.o()
            val boxMaterialized = ComposedModifierKt.c(`$composer`, boxModifier)
            val constructor = ComposeUiNode.Companion.b
            if (`$composer`.j() == null) {
                ComposablesKt.b()
            }
            `$composer`.D()
            // f() chooses between t(constructor) and p(); the Updater calls after this run on both
            // paths.
            if (`$composer`.f()) {
                `$composer`.t(constructor)
            } else {
                `$composer`.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(`$composer`, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(`$composer`, boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key-hash setter runs only when f() is true or the value from y() differs from
            // the hash read above, so an unchanged hash skips a_2.u.
            if (`$composer`.f() || `$composer`.y() != boxKeyHash) {
                androidx.compose.animation.a_2.u(boxKeyHash, `$composer`, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(`$composer`, boxMaterialized, setModifier)

            // Column children follow in this order: message text, spacer, clickable row, spacer.
            val columnModifier = SizeKt.g(companion, 1.0f)
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, `$composer`, 48)
            val columnKeyHash = `$composer`.H()
            val columnLocals = `$composer`.o()
            val columnMaterialized = ComposedModifierKt.c(`$composer`, columnModifier)
            if (`$composer`.j() == null) {
                ComposablesKt.b()
            }
            `$composer`.D()
            if (`$composer`.f()) {
                `$composer`.t(constructor)
            } else {
                `$composer`.p()
            }
            Updater.b(`$composer`, columnPolicy, setMeasurePolicy)
            Updater.b(`$composer`, columnLocals, setLocals)
            if (`$composer`.f() || `$composer`.y() != columnKeyHash) {
                androidx.compose.animation.a_2.u(columnKeyHash, `$composer`, columnKeyHash, setKeyHash)
            }
            Updater.b(`$composer`, columnMaterialized, setModifier)
            // Message text comes from the no_recent_remotes resource, in secondaryLight at size 14
            // with robotoMedium; missileWidth fills the second size slot of PaddingKt.j.
            TextKt.b(
                StringResources_androidKt.a(
                    R.string.no_recent_remotes,
                    `$composer`
                ),
                PaddingKt.j(
                    SizeKt.g(companion, 1.0f),
                    0.0f,
                    missileWidth,
                    0.0f,
                    0.0f,
                    13
                ),
                secondaryLight,
                TextUnitKt.b(14),
                null,
                null,
                FontFamilies.robotoMedium,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                `$composer`,
                1576368,
                0,
                130480
            )
            SpacerKt.a(`$composer`, SizeKt.i(companion, missileWidth))
            // Clip with a rounded shape of 20, then a primaryDeep background with
            // RectangleShapeKt.a, then SizeKt.i with 33; click handling is added on top of this
            // whole chain at the next step.
            val buttonModifier = SizeKt.i(
                BackgroundKt.b(
                    ClipKt.a(companion, RoundedCornerShapeKt.a(20)),
                    ColorPalette.primaryDeep,
                    RectangleShapeKt.a
                ),
                33f
            )
            // When y() returns Composer.Companion.a, a StateSetAction over $showAddRemote is built
            // and handed to r(); otherwise the stored object from y() is reused, and
            // $showAddRemote is not checked for a change.
            `$composer`.M(5004770)
            var remembered = `$composer`.y()
            if (remembered === Composer.Companion.a) {
                remembered = StateSetAction(
                    `$showAddRemote`,
                    11
                )
                `$composer`.r(remembered)
            }
            // The stored object is cast to a no-argument function; any other kind of object in
            // that slot fails here.
            val onClick = remembered as () -> Any?
            `$composer`.G()
            val clickableModifier = ClickableKt.c(buttonModifier, false, null, onClick, 7)
            val rowPolicy = RowKt.a(
                Arrangement.e,
                Alignment.Companion.k,
                `$composer`,
                54
            )
            val rowKeyHash = `$composer`.H()
            val rowLocals = `$composer`.o()
            val rowMaterialized = ComposedModifierKt.c(`$composer`, clickableModifier)
            if (`$composer`.j() == null) {
                ComposablesKt.b()
            }
            `$composer`.D()
            if (`$composer`.f()) {
                `$composer`.t(constructor)
            } else {
                `$composer`.p()
            }
            Updater.b(`$composer`, rowPolicy, setMeasurePolicy)
            Updater.b(`$composer`, rowLocals, setLocals)
            if (`$composer`.f() || `$composer`.y() != rowKeyHash) {
                androidx.compose.animation.a_2.u(rowKeyHash, `$composer`, rowKeyHash, setKeyHash)
            }
            Updater.b(`$composer`, rowMaterialized, setModifier)
            // Icon from the ic_add_rmote vector resource with the fixed description "add remotes",
            // sized by SizeKt.n with 19 and given 5 in the first PaddingKt.j size slot.
            ImageKt.b(
                VectorResources_androidKt.b(
                    R.drawable.ic_add_rmote,
                    `$composer`,
                    54
                ),
                "add remotes",
                PaddingKt.j(SizeKt.n(
                    companion,
                    19f
                ), 5f, 0.0f, 0.0f, 0.0f, 14),
                null,
                0.0f,
                null,
                `$composer`,
                432,
                120
            )
            SpacerKt.a(
                `$composer`,
                SizeKt.r(
                    companion,
                    5f
                )
            )
            // Button label from the add_remote resource in whiteSurface at size 12, with 8 in the
            // third PaddingKt.j size slot.
            TextKt.b(
                StringResources_androidKt.a(
                    R.string.add_remote,
                    `$composer`
                ),
                PaddingKt.j(companion, 0.0f, 0.0f, 8f, 0.0f, 11),
                ColorPalette.whiteSurface,
                TextUnitKt.b(12),
                null,
                null,
                FontFamilies.robotoMedium,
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
                `$composer`,
                1576368,
                0,
                130992
            )
            // Comes after the row's three children and before the last spacer; together with the
            // two s() calls below it matches the three D() calls made for the box, column and row.
            `$composer`.s()
            SpacerKt.a(
                `$composer`,
                SizeKt.i(companion, missileWidth)
            )
            `$composer`.s()
            `$composer`.s()
        }
        return Unit
    }
}
