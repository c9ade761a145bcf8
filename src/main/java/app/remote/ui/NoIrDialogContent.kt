/*
 * Lays out a small dialog body: a bold title, a centred message and a pill-shaped OK button,
 * stacked in one column. The text colour follows the darkTheme flag. The button colours come from
 * MaterialTheme.colors. Pressing the button only calls onOkClick with false, so closing the dialog
 * or reacting to the press is left to the caller.
 */
package app.remote.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ColorPalette
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R

/** Dialog body shown when the device has no IR blaster, with a single OK button. */
class NoIrDialogContent(private val onOkClick: (Boolean) -> Unit, private val darkTheme: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding is applied before the fill fractions, so the column takes 80% of the width and
        // 25% of the height that remain after the 15dp sides.
        Column(
            modifier = Modifier
                .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 10.dp)
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.25f),
            verticalArrangement = Arrangement.e,
            horizontalAlignment = Alignment.n
        ) {
            // Dark theme picks ColorPalette.subtleGrey, otherwise backgroundGrey. The value goes
            // through toULong into Color's packed-value constructor.
            Text(
                text = androidx.compose.ui.res.stringResource(R.string.oops),
                color = Color((if (darkTheme) ColorPalette.subtleGrey else ColorPalette.backgroundGrey).toULong()),
                fontSize = 18.sp,
                fontWeight = FontWeight.j,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Uses the same theme colour rule as the title, in a smaller regular Roboto font.
            Text(
                text = androidx.compose.ui.res.stringResource(R.string.no_ir_message),
                color = Color((if (darkTheme) ColorPalette.subtleGrey else ColorPalette.backgroundGrey).toULong()),
                fontSize = 14.sp,
                fontFamily = FontFamilies.robotoRegular,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Modifier order matters here. The top padding sits outside the clip.
            // RoundedCornerShape(50) is 50 percent, which turns the 40dp-high box into a pill. The
            // RectangleShape background and the later clickable both stay inside that rounded
            // clip.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .padding(top = 10.dp)
                    .align(Alignment.n)
                    .clip(RoundedCornerShape(50))
                    .then(Modifier.height(40.dp))
                    .background(Color(MaterialTheme.colors.g().toULong()), RectangleShape)
                    .clickable(onClick = { onOkClick(false) }),
                contentAlignment = Alignment.e
            ) {
                // The label colour comes from the theme colours, so it follows MaterialTheme
                // rather than the darkTheme flag.
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.ok),
                    color = Color(MaterialTheme.colors.d().toULong()),
                    fontSize = 16.sp
                )
            }
        }
    }
}
