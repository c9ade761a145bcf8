/*
 * Draws a rounded, shadowed card whose whole content row is tappable, with an icon in a filled
 * circle beside a title and subtitle stacked vertically. Callers size and place the card through
 * modifier, while the inner layout fills whatever space the card gives it.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.widgets.ShadowedCard

@Composable
fun ClickableCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The integer passed to RoundedCornerShape is a percentage, so the corners scale with the
    // card's size.
    ShadowedCard(
        shape = RoundedCornerShape(16),
        modifier = modifier
    ) {
        // Because clickable comes before padding, the 12dp inset still receives taps.
        Row(
            modifier = Modifier
                .fillMaxSize(1f)
                .clickable { onClick() }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Clipping before background makes the primary fill circular, and the padding after it
            // widens that circle 8dp past the icon on every side.
            Image(
                imageVector = icon,
                contentDescription = "",
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.primary)
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(Color.Black)
            )
            Column(
                modifier = Modifier
                    .fillMaxSize(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = title)
                Text(text = subtitle)
            }
        }
    }
}
