/*
 * Adds one small dot per page to a lazy row, highlights the dot whose index equals the current
 * position, and puts a gap after every dot except the last.
 */
package app.onboarding2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

fun LazyListScope.IndicatorRowContent(
    listSize: Int,
    currentPosition: Int,
    selectedColor: Color,
    defaultColor: Color
) {
    items(listSize) {
        val color =
            if (it == currentPosition) {
                selectedColor
            } else {
                defaultColor
            }
        // The circle clip trims the rectangular fill, so each dot shows as a 5 dp circle.
        Box(
            modifier = Modifier
                .size(5.dp)
                .clip(CircleShape)
                .background(color = color, RectangleShape)
        )
        // With listSize 4, indices 0 to 2 get a gap after them and index 3 does not.
        if (it != (listSize - 1)) {
            Spacer(modifier = Modifier.padding(2.dp, 0.dp))
        }
    }
}
