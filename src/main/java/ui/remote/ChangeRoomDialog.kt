/*
 * Builds the dialog body directly on the Composer: a column holding a title, a question text, a
 * spacer and a row of two bordered labels, YES and NO. The instance itself is the composable
 * function, so onConfirm and onCancel are read from its fields on every pass. Each label gets a
 * click object that the composer keeps. That object is rebuilt only when the callbacks it captures
 * change: YES captures both callbacks, and NO captures only onCancel.
 */
package ui.remote

import app.remote.ui.BooleanCallback
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import app.dialog.ClickBindingLambda
import com.calverel.universal.remote.control.R
import app.ui3.CenteredLabel
import app.ads.nativead.ComposeHelpers
import app.theme.ColorPalette

import java.util.Locale

// Content of the dialog that asks whether the remote should move to the current room.
class ChangeRoomDialog(
    val onConfirm: () -> Unit,
    val onCancel: (Boolean) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and composer.i()
        // returns true. For example, changed 6 gives 6 and 3 = 2 and may skip, while changed 0, 1
        // or 3 always draws.
        if ((changed and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            val base = Modifier.Companion.a
            // The column modifier starts from base, passes through PaddingKt.f with 20f and then
            // SizeKt.g with 0.85f; the row below uses SizeKt.g with 1.0f instead.
            val columnModifier = SizeKt.g(PaddingKt.f(base, 20f), 0.85f)
            val columnPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.m, composer, 6)
            val columnKeyHash = composer.H()
            val columnLocals = composer.o()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            if (composer.j() == null) {
                ComposablesKt.b()
            }
            composer.D()
            // composer.f() chooses between creating the node with nodeFactory and calling
            // composer.p(); the same flag also forces the key hash write below.
            if (composer.f()) {
                composer.t(nodeFactory)
            } else {
                composer.p()
            }
            // Measure policy, locals, key hash and materialized modifier are applied in this
            // order, and the four setters read here are reused for the row.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key hash is written when composer.f() is true or when the value from
            // composer.y() differs from columnKeyHash, so an equal stored hash is left as is.
            if (composer.f() || composer.y() != columnKeyHash) {
                androidx.compose.animation.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnMaterialized, setModifier)
            val title = StringResources_androidKt.a(R.string.change_room, composer)
            val titleSize = TextUnitKt.b(18)
            val titleColor = ColorPalette.onBackgroundBlack
            val titleWeight = FontWeight.j
            // startPadding (5f) serves as the first padding argument of both texts, the spacer's
            // size argument and each label's padding.
            val startPadding = 5f
            TextKt.b(title, PaddingKt.j(base, startPadding, 0f, 0f, 0f, 14), titleColor, titleSize, null, titleWeight,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
            val cornerRadius = 8f
            // ComposeHelpers.spacedStringResource builds the message from base, cornerRadius and
            // the question resource; cornerRadius (8f) is also the radius of both label clips and
            // borders.
            val message = ComposeHelpers.spacedStringResource(base, cornerRadius, composer,
                R.string.do_you_want_to_change_the_room_of_this_remote_to_current_room, composer)
            val messageSize = TextUnitKt.b(16)
            val messageColor = ColorPalette.surfaceLight
            TextKt.b(message, PaddingKt.j(base, startPadding, 0f, 0f, 0f, 14), messageColor, messageSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
            SpacerKt.a(composer, SizeKt.i(base, startPadding))
            val rowModifier = SizeKt.g(base, 1.0f)
            val rowPolicy = RowKt.a(Arrangement.f, Alignment.Companion.j, composer, 6)
            val rowKeyHash = composer.H()
            val rowLocals = composer.o()
            val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
            if (composer.j() == null) {
                ComposablesKt.b()
            }
            composer.D()
            if (composer.f()) {
                composer.t(nodeFactory)
            } else {
                composer.p()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowLocals, setLocals)
            if (composer.f() || composer.y() != rowKeyHash) {
                androidx.compose.animation.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater.b(composer, rowMaterialized, setModifier)
            val rowScope = RowScopeInstance.a
            val yesText = StringResources_androidKt.a(R.string.yes, composer)
            // Locale.ROOT makes the upper-casing of YES and NO independent of the device language,
            // so rules such as the Turkish dotted i do not apply.
            val locale = Locale.ROOT
            val yesLabel = yesText.uppercase(locale)
            val yesColor = MaterialTheme.a(composer).g()
            // Both labels share rowScope.a(base, 1.0f), startPadding, border width 1f, the border
            // colour from MaterialTheme.a(composer).g() and height 40f; only NO adds a background
            // from MaterialTheme.a(composer).c().
            val yesClipped = ClipKt.a(PaddingKt.f(rowScope.a(base, 1.0f), startPadding),
                RoundedCornerShapeKt.a(cornerRadius))
            val borderWidth = 1f
            val yesBordered = BorderKt.a(yesClipped, borderWidth, MaterialTheme.a(composer).g(),
                RoundedCornerShapeKt.a(cornerRadius))
            val buttonHeight = 40f
            val yesModifier = SizeKt.i(yesBordered, buttonHeight)
            composer.M(-1633490746)
            val cancel = onCancel
            val cancelChanged = composer.L(cancel)
            val confirm = onConfirm
            // Kotlin's or on Booleans does not short-circuit, so composer.L runs for both onCancel
            // and onConfirm on every pass.
            val callbacksChanged = cancelChanged or composer.L(confirm)
            var yesClick = composer.y()
            val empty = Composer.Companion.a
            // yesClick is rebuilt and stored with composer.r when either callback check returned
            // true or the slot value equals Composer.Companion.a; otherwise the stored
            // ClickBindingLambda is reused with the callbacks it captured.
            if (callbacksChanged || yesClick === empty) {
                yesClick = ClickBindingLambda(cancel, confirm, 6)
                composer.r(yesClick)
            }
            val onYesClick = yesClick as () -> Unit
            composer.G()
            CenteredLabel.centeredLabel(yesLabel, yesColor, ClickableKt.c(yesModifier, false, null, onYesClick, 7),
                composer, 0)
            val noLabel = StringResources_androidKt.a(R.string.no, composer).uppercase(locale)
            val noColor = MaterialTheme.a(composer).g()
            val noModifier = SizeKt.i(BorderKt.a(PaddingKt.f(rowScope.a(BackgroundKt.b(ClipKt.a(base,
                RoundedCornerShapeKt.a(cornerRadius)), MaterialTheme.a(composer).c(), RectangleShapeKt.a), 1.0f),
                startPadding), borderWidth, MaterialTheme.a(composer).g(), RoundedCornerShapeKt.a(cornerRadius)),
                buttonHeight)
            composer.M(5004770)
            // The NO click depends on onCancel alone, so replacing only onConfirm keeps the stored
            // BooleanCallback.
            val cancelChangedAgain = composer.L(cancel)
            var noClick = composer.y()
            if (cancelChangedAgain || noClick === empty) {
                noClick = BooleanCallback(25, cancel)
                composer.r(noClick)
            }
            val onNoClick = noClick as () -> Unit
            composer.G()
            CenteredLabel.centeredLabel(noLabel, noColor, ClickableKt.c(noModifier, false, null, onNoClick, 7),
                composer, 0)
            // The two composer.s() calls pair with the two composer.D() calls above, the first for
            // the row and the second for the column.
            composer.s()
            composer.s()
        }
    }
}
