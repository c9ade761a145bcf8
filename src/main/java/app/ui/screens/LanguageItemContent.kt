/*
 * Composes one language row for a lazy list, called by Compose with the item scope, index,
 * composer and change flags. It reads the language at that index and marks it selected when its
 * code equals selectedCode. The row's callback is a MenuActionHandler of kind 4 over the shared
 * selection states, created once and kept by the composer so the same instance is reused across
 * recompositions.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.bluetooth.ui.MenuActionHandler
import com.example.newuniversalremotecontrol_fas.domain.model.Language
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity

class LanguageItemContent(
    private val languages: ArrayList<Language>,
    private val selectedCode: MutableState<String>,
    private val selectionState: MutableState<*>,
    private val selectedIndex: MutableIntState
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Recomposition can be skipped when neither the scope nor the index changed.
        var dirty = changed
        // Bits 6 hold the scope's state and bits 48 the index's; when the caller has not settled
        // them, the composer is asked and 4 or 2 (32 or 16) is added.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.L(scope)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs dirty masked with 147 to equal 146, meaning bits 2, 16 and 128 set and
        // bit 1 clear; for example changed 128 plus 2 and 16 gives 146.
        if ((dirty and 147) == 146 && composer.i()) {
            composer.E()
        } else {
            // The index comes from the lazy list count, so it stays inside languages while that
            // list is unchanged.
            val language = languages[index]
            composer.M(1922048242)
            val isBannerHidden = SelectLanguageActivity.bannerHidden
            val selected = selectedCode.value == language.code
            composer.M(-1746271574)
            var onSelect = composer.y()
            // Composer.Empty in the slot means nothing stored yet, so the handler is built only on
            // first composition and handed to the composer.
            if (onSelect === Composer.Empty) {
                onSelect = MenuActionHandler(
                    selectedCode,
                    selectionState,
                    selectedIndex,
                    4
                )
                composer.r(onSelect)
            }
            composer.G()
            LanguageRow(
                language,
                selected,
                onSelect as (Language) -> Unit
            )
            composer.G()
        }
        return Unit
    }
}
