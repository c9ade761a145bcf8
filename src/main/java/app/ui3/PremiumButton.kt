/*
 * Draws a clickable premium row: a 35 dp pro icon, a 15 dp gap and the premium label in orange
 * medium Roboto. Its sizes match the menu rows in LazyItemContent, but its horizontal padding is
 * 30 dp, where those rows use 10 dp on every side. Tapping anywhere on the row calls
 * onPremiumClick, and the button keeps no state of its own.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R

// ---------------- Premium Button ----------------

@Composable
fun PremiumButton(
    onPremiumClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(horizontal = 30.dp, vertical = 10.dp)
            .clickable { onPremiumClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The content description is a fixed literal rather than a string resource, so it is not
        // localized.
        Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_pro), contentDescription = "go_to_premium", modifier = Modifier.size(35.dp))
        Spacer(modifier = Modifier.width(15.dp))
        // weight(1f) makes the label fill the row width left after the icon and spacer.
        Text(
            text = stringResource(R.string.premium),
            modifier = Modifier.weight(1f),
            fontFamily = FontFamilies.robotoMedium,
            color = Color(ColorPalette.warningOrange.toULong())
        )
    }
}
