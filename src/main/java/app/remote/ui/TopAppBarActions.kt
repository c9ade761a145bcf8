/*
 * Draws the action buttons of a top app bar row as a three-argument composable lambda taking a
 * RowScope, a Composer and change flags. Up to four buttons appear in order: an icon button with
 * searchIconLambda while editing, an add-remote button, an icon button with premiumIconLambda, and
 * one with closeIconLambda while editing. Each click handler is kept in composer's remembered slot
 * and rebuilt only when its key check reports true or the slot is still Composer.Companion.Empty.
 * When the flags and composer.i() allow it, no button code runs at all.
 */
package app.remote.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.ui.screens.ClickAction
import app.ui.screens.ClickActionHandler
import app.ui3.AddRemoteButton

class TopAppBarActions(
    private val title: String,
    private val showAddButton: Boolean,
    private val addLabel: String,
    private val showHelpButton: Boolean,
    private val helpLabel: String,
    private val context: Context,
    private val focusManager: FocusManager,
    private val editing: MutableState<Boolean>,
    private val backState: MutableState<*>,
    private val addState: MutableState<*>,
    private val searchState: MutableState<*>,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        scope as RowScope
        composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Masking with 17 keeps bits 0 and 4: changed = 16 gives 16, so the body is skipped only
        // if composer.i() is also true; changed = 17 or 0 always runs the body.
        if ((changedFlags and 17) != 16 || !composer.i()) {
            composer.M(-580005882)
            if (editing.value) {
                composer.M(-1633490746)
                val openDrawer = composer.L(title)
                var rememberedValue = composer.y()
                // Reusing the stored handler keeps one ClickHandler instance across passes while
                // title stays the same.
                if (openDrawer || rememberedValue === Composer.Companion.Empty) {
                    rememberedValue = ClickHandler(title, backState, 0)
                    composer.r(rememberedValue)
                }
                composer.G()
                IconButtonKt.IconButton(
                    rememberedValue as () -> Any?,
                    null,
                    false,
                    null,
                    ComposableSingletons.searchIconLambda,
                    composer,
                    24576,
                    14,
                )
            }
            composer.G()
            composer.M(-579988431)
            if (showAddButton) {
                // uppercase() is locale-invariant, so the label reads ADD REMOTE in every locale.
                val buttonText = "Add Remote".uppercase()
                composer.M(-1633490746)
                val openDrawer = composer.L(addLabel)
                var rememberedValue = composer.y()
                if (openDrawer || rememberedValue === Composer.Companion.Empty) {
                    // The add handler is ClickHandler kind 1 over addState, where the editing icon
                    // uses kind 0 over backState.
                    rememberedValue = ClickHandler(addLabel, addState, 1)
                    composer.r(rememberedValue)
                }
                composer.G()
                AddRemoteButton.addRemoteButton(buttonText, rememberedValue as () -> Any?, composer, 0)
            }
            composer.G()
            composer.M(-579976212)
            if (showHelpButton) {
                composer.M(-1633490746)
                val openDrawer = composer.L(helpLabel)
                val ctx = composer.A(context)
                var rememberedValue = composer.y()
                // or does not short-circuit, so composer.A(context) is called even when
                // composer.L(helpLabel) returns true.
                if (openDrawer or ctx || rememberedValue === Composer.Companion.Empty) {
                    rememberedValue = ClickActionHandler(1, helpLabel, context)
                    composer.r(rememberedValue)
                }
                composer.G()
                IconButtonKt.IconButton(
                    rememberedValue as () -> Any?,
                    null,
                    false,
                    null,
                    ComposableSingletons.premiumIconLambda,
                    composer,
                    24576,
                    14,
                )
            }
            composer.G()
            // editing is read a second time so its second button comes after the add and help
            // buttons, at the end of the row.
            if (editing.value) {
                composer.M(-1746271574)
                val openDrawer = composer.L(title)
                val ctx = composer.A(focusManager)
                var rememberedValue = composer.y()
                if (openDrawer or ctx || rememberedValue === Composer.Companion.Empty) {
                    rememberedValue = ClickAction(title, searchState, focusManager, 2)
                    composer.r(rememberedValue)
                }
                composer.G()
                IconButtonKt.IconButton(
                    rememberedValue as () -> Any?,
                    null,
                    false,
                    null,
                    ComposableSingletons.closeIconLambda,
                    composer,
                    24576,
                    14,
                )
            }
        } else {
            composer.E()
        }
        return Unit
    }
}
