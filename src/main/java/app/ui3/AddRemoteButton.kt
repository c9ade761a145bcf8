/*
 * Draws a clickable row that holds an add icon and a text label, for a caller that supplies the
 * label text and a click callback. The modifier chain is built first, passing through ClipKt,
 * BackgroundKt, SizeKt and ClickableKt. Then a layout node is opened after D(), filled with an
 * Image, a spacer and a Text, and finished with T(true). The callback is wrapped once in an
 * ActionWrapper and kept through y() and r(). At the end, a ScreenContentLambda holding the same
 * arguments is stored on the scope from V() whenever V() returns one.
 */
package app.ui3

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import app.remote.ActionWrapper
import app.ui.screens.ScreenContentLambda
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R

abstract class AddRemoteButton {
    companion object {
        @JvmStatic
        fun addRemoteButton(text: String, onCLick: () -> Any?, composer: Composer, changed: Int) {
            val composerImpl = composer.h(-935180847)
            // The text slot adds 4 when L(text) is true and 2 otherwise, OR-ed over the caller's
            // changed value.
            var dirty = changed or if (composerImpl.L(text)) 4 else 2
            if ((changed and 0x30) == 0) {
                // The callback slot adds 32 or 16 from A(onCLick), but only when the caller left
                // bits 0x30 clear.
                dirty = dirty or if (composerImpl.A(onCLick)) 32 else 16
            }
            // 0x13 keeps bits 0, 1 and 4, and 18 is 2 + 16. For example, dirty 18 masks to 18 and
            // may skip if i() is true, while dirty 20 (text 4, callback 16) masks to 16 and always
            // draws.
            if ((dirty and 0x13) == 18 && composerImpl.i()) {
                composerImpl.E()
            } else {
                val base = Modifier
                val background = SizeKt.c(
                    BackgroundKt.b(
                        ClipKt.a(base, RoundedCornerShapeKt.a(20)),
                        MaterialTheme.a(composerImpl).h(),
                        RectangleShapeKt.a
                    ),
                    0.5f
                )
                composerImpl.M(5004770)
                // This is true only when the callback bits hold 32, either from A(onCLick) or from
                // the caller; 16 keeps the stored wrapper.
                val callbackChanged = (dirty and 0x70) == 32
                var remembered = composerImpl.y()
                // A new ActionWrapper is built and handed to r() when the callback bits changed or
                // when y() gives back Composer.Companion.a; otherwise the stored one is reused.
                if (callbackChanged || remembered == Composer.Companion.a) {
                    remembered = ActionWrapper(16, onCLick)
                    composerImpl.r(remembered)
                }
                // The stored value must be a () -> Any?, or this cast throws ClassCastException.
                val clickAction = remembered as () -> Any?
                composerImpl.T(false)
                val clickable = ClickableKt.c(background, false, null, clickAction, 7)
                val verticalAlignment = Alignment.Companion.k
                val policy = RowKt.a(Arrangement.e, verticalAlignment, composerImpl, 54)
                val keyHash = composerImpl.P
                val localMap = composerImpl.P()
                val materialized = ComposedModifierKt.c(composerImpl, clickable)
                val factory = ComposeUiNode.Companion.b
                composerImpl.D()
                // O chooses between t(factory) and p(); both come after D(), and the block is
                // finished by T(true) at the end of this branch.
                if (composerImpl.O) {
                    composerImpl.t(factory)
                } else {
                    composerImpl.p()
                }
                Updater.b(composerImpl, policy, ComposeUiNode.Companion.f)
                Updater.b(composerImpl, localMap, ComposeUiNode.Companion.e)
                val setKeyHash = ComposeUiNode.Companion.g
                // The key hash is passed to a_2.v when O is true or when y() no longer equals
                // keyHash.
                if (composerImpl.O || composerImpl.y() != keyHash) {
                    androidx.compose.animation.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater.b(composerImpl, materialized, ComposeUiNode.Companion.d)
                val icon = VectorResources_androidKt.b(R.drawable.ic_add_rmote, composerImpl, 54)
                val iconSize = SizeKt.n(base, 18f)
                // The value 5f is used twice: as the first PaddingKt.j value on the icon, and as
                // the SizeKt.r value of the spacer between icon and text.
                val spacing = 5f
                ImageKt.b(
                    icon, "add remotes", PaddingKt.j(iconSize, spacing, 0.0f, 0.0f, 0.0f, 14), null, 0.0f, null,
                    composerImpl, 432, 120
                )
                SpacerKt.a(composerImpl, SizeKt.r(base, spacing))
                val fontFamily = FontFamilies.robotoMedium
                val fontSize = TextUnitKt.b(11)
                val textColor = MaterialTheme.a(composerImpl).e()
                // The Text flags forward the text bits unchanged through dirty and 0xe, plus
                // 0x180c30. For example, dirty 0x14 passes 4 | 0x180c30.
                TextKt.b(
                    text, PaddingKt.j(base, 0.0f, 0.0f, 8f, 0.0f, 11), textColor, fontSize, null, null, fontFamily,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirty and 0xe) or 0x180c30, 0,
                    130992
                )
                composerImpl.T(true)
            }
            val scope = composerImpl.V()
            if (scope != null) {
                scope.d = ScreenContentLambda(text, changed, 1, onCLick)
            }
        }
    }
}
