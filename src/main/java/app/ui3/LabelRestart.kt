package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.RecomposeScopeImplKt

/**
 * Restart block of CenteredLabel.centeredLabel: composes the label again with the values it was
 * first called with.
 */
class LabelRestart(
    private val text: String,
    private val color: Long,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CenteredLabel.centeredLabel(text, color, modifier, composer, RecomposeScopeImplKt.a(changed or 1))
    }
}
