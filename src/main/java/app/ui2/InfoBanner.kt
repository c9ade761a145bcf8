/*
 * Draws an info banner as a row holding an info icon and centered text, on a rounded background in
 * the given color. The one 8 dp corner shape is built once and shapes that background.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calverel.universal.remote.control.R
import ui.theme.ThemeColors

@Composable
fun InfoBanner(
    color: Color,
    text: String
) {
    val roundedCornerShape = RoundedCornerShape(8.dp)
    // Modifier order matters here: background comes before padding, so the colored area includes
    // the 8 dp inner padding, and fillMaxWidth stretches the banner to its parent's width.
    Row(
        modifier = Modifier
            .background(color, shape = roundedCornerShape)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
        horizontalArrangement = Arrangement.e,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "",
            modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        )
        // The text color comes from the theme's background color, not from the color parameter,
        // which only fills the area behind the text. The 8 dp end padding mirrors the icon's start
        // padding.
        Text(
            text = text,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color(ThemeColors.backgroundColor.toULong())),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        )
    }
}
