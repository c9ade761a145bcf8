package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A button's label: the text in the given colour, centred in a box that takes the modifier (the
 * caller puts the click, shape, background and size there).
 */
@Composable
fun ButtonLabel(text: String, color: Color, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = text, color = color)
    }
}
