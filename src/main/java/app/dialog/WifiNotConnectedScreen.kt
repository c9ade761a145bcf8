/*
 * Builds a notice with a bold title, a message and a rounded OK button stacked in a single column,
 * drawn through the composer passed to invoke. Text colors come from MaterialTheme.a(composer).c()
 * instead of a dark flag, while the button uses fixed palette colors. The button's click handler
 * is built from onClose and context and reused until either changes, and one s() at the end closes
 * the column opened first.
 */
package app.dialog

import app.ads.nativead.ComposeHelpers
import app.function.OneArgFunction
import app.function.TwoArgFunction
import app.theme.ColorPalette
import app.ui.screens.ClickActionHandler
import app.ui3.TextComponents
import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import com.calverel.universal.remote.control.R

/**
 * Called with a Composer as p1 and a Number as p2; other types fail the casts in invoke.
 */
class WifiNotConnectedScreen(@JvmField val onClose: OneArgFunction, @JvmField val context: Context) :
    TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // As in the exit dialog, E() is called and nothing drawn only when p2's low two bits are 2
        // and i() returns true.
        if (((p2 as Number).toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            val companion = Modifier.Companion.a
            val padding = 20f
            val modifier = SizeKt.g(PaddingKt.f(companion, padding), 1.0f)
            val arrangement: Arrangement.HorizontalOrVertical = Arrangement.e
            // horizontal is used twice, for the column policy and, through columnScope.a, for
            // aligning the button, so changing it moves both.
            val horizontal: BiasAlignment.Horizontal = Alignment.Companion.n
            val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(arrangement, horizontal, composer, 54)
            val keyHash = composer.H()
            val locals: PersistentCompositionLocalMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            // A null from j() leads to ComposablesKt.b() and a thrown NullPointerException before
            // the column is opened.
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
            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, locals, ComposeUiNode.Companion.e)
            val setKeyHash = ComposeUiNode.Companion.g
            if (composer.f() || composer.y() != keyHash) {
                androidx.compose.animation.a_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.b(composer, materialized, ComposeUiNode.Companion.d)
            val columnScope = ColumnScopeInstance.a

            val title = StringResources_androidKt.a(R.string.wifi_not_connected, composer)
            val titleSize = TextUnitKt.b(18)
            // Title and message get the same theme color, looked up separately for each text.
            TextKt.b(
                title, null, MaterialTheme.a(composer).c(), titleSize, null, FontWeight.j, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 199680, 0, 131026
            )
            val message = ComposeHelpers.spacedString(companion, 10f, composer, R.string.wifi_not_connected_message, composer)
            val messageSize = TextUnitKt.b(16)
            TextKt.b(
                message, null, MaterialTheme.a(composer).c(), messageSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 3072, 0, 131058
            )

            // Rounded ok button that closes the screen
            val okText = ComposeHelpers.spacedString(companion, padding, composer, R.string.ok, composer)
            val buttonTextColor = ColorPalette.white
            // The modifier nests from inside out: SizeKt.g with 0.6f, ClipKt.a with
            // RoundedCornerShapeKt.a(50), the primary background, SizeKt.i with 40f, then the
            // column alignment; the clip sits inside the background call in this chain.
            val buttonModifier = columnScope.a(
                SizeKt.i(
                    BackgroundKt.b(
                        ClipKt.a(SizeKt.g(companion, 0.6f), RoundedCornerShapeKt.a(50)),
                        ColorPalette.primary,
                        RectangleShapeKt.a
                    ), 40f
                ), horizontal
            )
            composer.M(-1633490746)
            val close = onClose
            val ctx = context
            // or is not short-circuiting, so both L(close) and A(ctx) run on every pass and either
            // change rebuilds the handler.
            val changed = composer.L(close) or composer.A(ctx)
            var action = composer.y()
            if (changed || action == Composer.Companion.a) {
                // ClickActionHandler receives onClose and context, so a new close callback or
                // context yields a fresh handler.
                action = ClickActionHandler(8, close, ctx)
                composer.r(action)
            }
            val onClick = action as () -> Any?
            composer.G()
            // The click modifier is added outermost over buttonModifier, and 48 is forwarded
            // unchanged to roundedButton.
            TextComponents.roundedButton(
                okText,
                buttonTextColor,
                ClickableKt.c(buttonModifier, false, null, onClick, 7),
                composer,
                48
            )
            // Closes the column; every text and the button emitted since its opening are its
            // content.
            composer.s()
        }
        return Unit
    }
}
