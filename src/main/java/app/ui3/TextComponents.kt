package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Text composables shared by dialogs.
 */
object TextComponents {
    /**
     * A button label centred in the given modifier, which carries the button's size, shape,
     * background and click.
     */
    @JvmStatic
    fun roundedButton(text: String, textColor: Long, modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Text(text = text, color = Color(textColor.toULong()))
        }
    }
}
