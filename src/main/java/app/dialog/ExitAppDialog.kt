/*
 * Builds a dialog body through the composer passed to invoke: a column holding a box that hosts an
 * Android view, a title text, a spacer and a row with cancel and OK texts used as buttons. The
 * class is itself a two-argument function, so callers pass the composer and an integer flag, and
 * all layout happens in invoke. Colors switch between two palettes on isDark, and the view and
 * click handlers are built from context, activity, onCancel and onConfirm. Node groups open in
 * nesting order (column, box, row) and close with s() calls, the box first and the column last.
 */
package app.dialog

import app.ads.nativead.ComposeHelpers
import app.ads.open.SwitchLambda
import app.theme.ColorPalette
import app.ui.screens.ClickActionHandler
import app.ui.screens.ScreenActionHandler
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import com.calverel.universal.remote.control.R

/**
 * Fields are read on every invoke; a different onCancel, onConfirm, activity or context between
 * calls makes the matching cached handler be rebuilt, while isDark only changes the colors chosen.
 */
class ExitAppDialog(
    @JvmField val isDark: Boolean,
    @JvmField val context: Context,
    @JvmField val activity: Activity,
    @JvmField val onCancel: (Any?) -> Any?,
    @JvmField val onConfirm: () -> Any?
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be a Composer and p2 a Number, otherwise the casts throw ClassCastException; the
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only when the low two bits of p2 equal 2 and composer.i() returns true does control go
        // to E() and emit nothing; for example a flag of 6 (binary 110) has low bits 2 and can
        // take that path, while 7 or 0 always builds the layout.
        if (((p2 as Number).toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            val companion = Modifier.Companion.a
            val outerPadding = 20f
            // The same 20f is reused below as the spacer between the two buttons, so changing
            // outerPadding moves both.
            val columnModifier = SizeKt.g(PaddingKt.f(companion, outerPadding), 0.9f)
            val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.m, composer, 6)
            val columnKeyHash = composer.H()
            val columnLocals: PersistentCompositionLocalMap = composer.o()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.b
            // If j() returns null, ComposablesKt.b() is called and a NullPointerException is
            // thrown, so no child is emitted; the same guard precedes the box and the row.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            // f() chooses between t(constructor) and p(); the setters below run after either
            // branch.
            if (composer.f()) {
                composer.t(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key hash is written only when f() is true or the value read back by y() differs,
            // so an unchanged hash causes no update.
            if (composer.f() || composer.y() != columnKeyHash) {
                androidx.compose.animation.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnMaterialized, setModifier)

            // Box hosting the Android view
            val boxModifier = SizeKt.i(SizeKt.g(companion, 1.0f), 250f)
            // The box reuses the column's constructor and setters, gathering its own policy,
            // locals, key hash and modifier in the same order as the column.
            val boxPolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.a, false)
            val boxKeyHash = composer.H()
            val boxLocals: PersistentCompositionLocalMap = composer.o()
            val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.t(constructor)
            } else {
                composer.p()
            }
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            Updater.b(composer, boxLocals, setLocals)
            if (composer.f() || composer.y() != boxKeyHash) {
                androidx.compose.animation.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Updater.b(composer, boxMaterialized, setModifier)
            composer.M(1849434622)
            // The factory has no change check, so SwitchLambda(25) is built only while y() returns
            // the empty sentinel, and the stored one is reused afterwards.
            var factory = composer.y()
            val empty = Composer.Companion.a
            if (factory == empty) {
                factory = SwitchLambda(25)
                composer.r(factory)
            }
            val viewFactory = factory as (Any?) -> Any?
            composer.G()
            composer.M(5004770)
            val ctx = context
            // Unlike the factory, the update handler is rebuilt whenever A(ctx) reports a change,
            // so a new context yields a new ScreenActionHandler.
            val contextChanged = composer.A(ctx)
            var update = composer.y()
            if (contextChanged || update == empty) {
                update = ScreenActionHandler(ctx, 14)
                composer.r(update)
            }
            val viewUpdate = update as (Any?) -> Any?
            composer.G()
            AndroidView_androidKt.a(viewFactory, null, viewUpdate, composer, 6, 2)
            // This s() matches the box's opening, so the title and row that follow are siblings of
            // the box inside the column.
            composer.s()

            val smallSpace = 8f
            // smallSpace of 8f feeds both this title call and the spacer under it.
            val title = ComposeHelpers.spacedString(companion, smallSpace, composer, R.string.exit_app, composer)
            val titleSize = TextUnitKt.b(18)
            val dark = isDark
            // Title and cancel text share the white-or-black choice; only the OK text uses the
            // accent pair paleCyan or primaryDark.
            val titleColor = if (dark) ColorPalette.white else ColorPalette.black
            val weight = FontWeight.j
            TextKt.b(
                title, PaddingKt.j(companion, 5f, 0.0f, 0.0f, 0.0f, 14), titleColor, titleSize, null, weight, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024
            )
            SpacerKt.a(composer, SizeKt.i(companion, smallSpace))

            // Row with the cancel and ok buttons
            val rowModifier = PaddingKt.j(SizeKt.g(companion, 1.0f), 0.0f, 10f, 0.0f, 0.0f, 13)
            val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.b, Alignment.Companion.j, composer, 6)
            val rowKeyHash = composer.H()
            val rowLocals: PersistentCompositionLocalMap = composer.o()
            val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.t(constructor)
            } else {
                composer.p()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowLocals, setLocals)
            if (composer.f() || composer.y() != rowKeyHash) {
                androidx.compose.animation.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater.b(composer, rowMaterialized, setModifier)
            val cancelText = StringResources_androidKt.a(R.string.cancel, composer)
            val cancelColor = if (dark) ColorPalette.white else ColorPalette.black
            val cancelSize = TextUnitKt.b(16)
            composer.M(-1633490746)
            val act = activity
            // or evaluates both sides without short-circuiting, so A(act) and L(onCancel) are each
            // called on every pass; the handler is rebuilt if either reports a change.
            val cancelChanged = composer.A(act) or composer.L(onCancel)
            var cancelAction = composer.y()
            if (cancelChanged || cancelAction == empty) {
                // Cancel gets the activity as well as onCancel, while OK below is built from
                // onConfirm and onCancel without the activity.
                cancelAction = ClickActionHandler(7, act, onCancel)
                composer.r(cancelAction)
            }
            val onCancelClick = cancelAction as () -> Any?
            composer.G()
            TextKt.b(
                cancelText, ClickableKt.c(companion, false, null, onCancelClick, 7), cancelColor, cancelSize, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056
            )
            SpacerKt.a(composer, SizeKt.r(companion, outerPadding))
            val okText = StringResources_androidKt.a(R.string.ok, composer)
            val okColor = if (dark) ColorPalette.paleCyan else ColorPalette.primaryDark
            val okSize = TextUnitKt.b(16)
            composer.M(-1633490746)
            val confirm = onConfirm
            // OK's handler depends on both callbacks, so replacing either onConfirm or onCancel
            // rebuilds DialogLambda; context and activity play no part here.
            val okChanged = composer.L(confirm) or composer.L(onCancel)
            var okAction = composer.y()
            if (okChanged || okAction == empty) {
                okAction = DialogLambda(confirm, onCancel, 1)
                composer.r(okAction)
            }
            val onOkClick = okAction as () -> Any?
            composer.G()
            TextKt.b(
                okText, ClickableKt.c(companion, false, null, onOkClick, 7), okColor, okSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056
            )
            // The first s() closes the row and the second the column; dropping or reordering them
            // would leave the opened groups unbalanced.
            composer.s()
            composer.s()
        }
        return Unit
    }
}
