/*
 * Draws a centered notice that no connection is available, with a short explanation and a
 * pill-shaped OK button underneath. The class keeps only the retry callback, and its composable
 * invoke operator renders the whole layout. Tapping the button calls that callback with false,
 * which is the only value this file ever passes.
 */
package app.remote.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calverel.universal.remote.control.R
import app.theme.ColorPalette
import app.theme.FontFamilies

internal class NotConnectedContent(
    private val onRetryClick: (Boolean) -> Unit
) {
    /**
     * Called like a function on an instance, so the callback given at construction stays fixed for
     * that instance.
     */
    @Composable
    operator fun invoke() {

        // After the padding, the column takes 80% of the available width and 25% of the height,
        // and centers its children both vertically and horizontally.
        Column(  modifier =  Modifier.padding(15.dp, 15.dp, 15.dp, 10.dp)
            .fillMaxWidth(0.8f).fillMaxHeight(0.25f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment =  Alignment. CenterHorizontally) {
            Text(
                text =  stringResource(id = R.string.not_connected),
                color = Color(ColorPalette.backgroundGrey.toULong()),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                stringResource(id = R.string.connect_to_network_message),
                color = Color(ColorPalette.backgroundGrey.toULong()),
                fontSize = 14.sp,
                fontFamily = FontFamilies.robotoRegular,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Modifier order matters here. The top padding comes before the clip, so the 10 dp gap
            // stays outside the rounded shape. RoundedCornerShape(50) rounds each corner by half
            // the size, which gives a pill, and the earlier clip cuts the rectangular background
            // to that shape. The button is 30% of the column width and 40 dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(50))
                    .height(40.dp)
                    .background(MaterialTheme.colors.onPrimary, RectangleShape)
                    .clickable { onRetryClick(false) }
                ,
                contentAlignment = Alignment.Center
            ) {
                // The label uses the white palette color on the theme's onPrimary button
                // background.
                Text(
                    text = stringResource(R.string.ok),
                    color = Color(ColorPalette.whiteSurface.toULong()),
                    fontSize = 16.sp
                )
            }


        }
    }
}
