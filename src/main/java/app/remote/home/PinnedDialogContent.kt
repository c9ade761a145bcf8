/*
 * Builds the body of a dialog: a column holding the already_pinned message, a spacer and an OK
 * button whose ClickableKt.c handler wraps onConfirm. invoke receives a Composer and, under the
 * name localMap, a Number of change bits. It opens a column node and, inside it, a node for the
 * button with a MeasurePolicy from BoxKt. Each node goes through the same D(), t() or p(), and
 * Updater sequence, and the method ends with two s() calls. pinned does not change the layout; it
 * only picks the colour of the message text.
 */
package app.remote.home

import app.function.TwoArgFunction
import app.function.NoArgFunction
import app.remote.ui.BooleanCallback
import app.theme.ColorPalette
import app.ads.nativead.ComposeHelpers
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import com.calverel.universal.remote.control.R

/** Dialog body saying the remote is already pinned, with an OK button calling [onConfirm]. */
class PinnedDialogContent(
    val onConfirm: (Any?) -> Any?,
    val pinned: Boolean,
) : TwoArgFunction {
    /**
     * With change bits 2 (2 and 3 = 2) and i() true, the method calls E() and returns without
     * building anything; bits 0, 1 or 3 never take that early return.
     */
    override fun invoke(snapshot: Any?, localMap: Any?) {
        val composer = snapshot as Composer
        if ((((localMap as Number).toInt() and 3) == 2) && composer.i()) {
            composer.E()
            return
        }
        val modifier = SizeKt.g(
            PaddingKt.f(Modifier.Companion.a, 20f),
            1.0f
        )
        val template: ColumnMeasurePolicy = ColumnKt.a(
            Arrangement.e,
            Alignment.Companion.m,
            composer,
            6
        )
        // The four values read here feed the column node opened below. The button node repeats the
        // same reads, and keyHash, taken once, is reused for both.
        val persistentCompositionLocalMap = composer.H()
        val navigationArgument: PersistentCompositionLocalMap = composer.o()
        val page = ComposedModifierKt.c(composer, modifier)
        val keyHash = ComposeUiNode.Companion.b
        if (composer.j() == null) {
            // Always throws: the composer has no applier
            ComposablesKt.b()
        }
        composer.D()
        if (composer.f()) {
            composer.t(keyHash)
        } else {
            composer.p()
        }
        Updater.b(composer, template, ComposeUiNode.Companion.f)
        Updater.b(composer, navigationArgument, ComposeUiNode.Companion.e)
        val function2 = ComposeUiNode.Companion.g
        // The Int from H() is compared with y() through Integer.valueOf, so an equal stored
        // Integer matches; only when f() is true or the values differ is it passed to a_2.u with
        // ComposeUiNode.Companion.g.
        if (composer.f() || !(composer.y() == Integer.valueOf(persistentCompositionLocalMap))) {
            androidx.compose.animation.a_2.u(persistentCompositionLocalMap, composer, persistentCompositionLocalMap, function2)
        }
        Updater.b(composer, page, ComposeUiNode.Companion.d)
        val columnScopeInstance = ColumnScopeInstance.a
        // The message comes from ComposeHelpers.spacedStringResource for already_pinned, with 8 as
        // its second argument and the composer passed twice.
        val stringResource = ComposeHelpers.spacedStringResource(
            Modifier.Companion.a,
            8f,
            composer,
            R.string.already_pinned,
            composer
        )
        // pinned only chooses the colour argument: true gives ColorPalette.subtleGrey and false
        // gives ColorPalette.backgroundGrey, while the text, the 17 and every other argument stay
        // the same.
        TextKt.b(
            stringResource,
            PaddingKt.j(Modifier.Companion.a, 5f, 0f, 0f, 0f, 14),
            if (pinned) ColorPalette.subtleGrey else ColorPalette.backgroundGrey,
            TextUnitKt.b(17),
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
            composer,
            3120,
            0,
            131056
        )
        SpacerKt.a(composer, SizeKt.i(Modifier.Companion.a, 8f))
        // Each call takes the previous modifier as its first argument. buttonModifier, the clip to
        // RoundedCornerShapeKt.a(50), SizeKt.i with 30 and the theme background therefore form one
        // chain, and reordering the calls changes what each one wraps.
        val buttonModifier: Modifier = columnScopeInstance.a(
            PaddingKt.j(
                SizeKt.g(Modifier.Companion.a, 0.3f),
                0f,
                10f,
                0f,
                0f,
                13
            ),
            Alignment.Companion.n
        )
        val clip = RoundedCornerShapeKt.a(50)
        val background: Modifier = BackgroundKt.b(
            SizeKt.i(
                ClipKt.a(buttonModifier, clip),
                30f
            ),
            MaterialTheme.a(composer).h(),
            RectangleShapeKt.a
        )
        // Between M(5004770) and G(), a new BooleanCallback(19, onConfirm) is made and stored with
        // r() only when L(onConfirm) is true or y() returns Composer.Companion.a; otherwise the
        // object returned by y() is reused as the click handler.
        composer.M(5004770)
        val onConfirm = this.onConfirm
        val changed = composer.L(onConfirm)
        var onClick = composer.y()
        if (changed || onClick == Composer.Companion.a) {
            onClick = BooleanCallback(19, onConfirm)
            composer.r(onClick)
        }
        composer.G()
        // The handler must be a NoArgFunction; any other stored object fails this cast with
        // ClassCastException.
        val modifier2: Modifier = ClickableKt.c(
            background,
            false,
            null,
            onClick as NoArgFunction,
            7
        )
        val biasAlignment = Alignment.Companion.e
        val template1: MeasurePolicy = BoxKt.e(biasAlignment, false)
        val otherValue = composer.H()
        val viewModel: PersistentCompositionLocalMap = composer.o()
        val modifier3: Modifier = ComposedModifierKt.c(composer, modifier2)
        if (composer.j() == null) {
            // Always throws: the composer has no applier
            ComposablesKt.b()
        }
        composer.D()
        if (composer.f()) {
            composer.t(keyHash)
        } else {
            composer.p()
        }
        Updater.b(composer, template1, ComposeUiNode.Companion.f)
        Updater.b(composer, viewModel, ComposeUiNode.Companion.e)
        val key = ComposeUiNode.Companion.g
        if (composer.f() || !(composer.y() == Integer.valueOf(otherValue))) {
            androidx.compose.animation.a_2.u(otherValue, composer, otherValue, key)
        }
        Updater.b(composer, modifier3, ComposeUiNode.Companion.d)
        // The OK label uses the e() theme colour and 16, unlike the message text, whose colour
        // comes from pinned.
        TextKt.b(
            StringResources_androidKt.a(R.string.ok, composer),
            null,
            MaterialTheme.a(composer).e(),
            TextUnitKt.b(16),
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
            composer,
            3072,
            0,
            131058
        )
        // These two s() calls match the two D() calls above, one each; keep the counts equal if
        // nodes are added or removed.
        composer.s()
        composer.s()
    }
}
