/*
 * Draws a tappable card for one remote type. An outer box fills with the theme background and
 * calls onItemClick on any tap. It holds a column with a 170dp rounded surface panel, which shows
 * a TV icon above the remote type name in bold Roboto. The icon at half alpha and the text at 0.2
 * alpha give the whole card a dimmed look.
 */
package app.remote.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.function.NoArgFunction
import app.theme.FontFamilies
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calverel.universal.remote.control.R
import com.airbnb.lottie.compose.LottieCompositionSpec

object RemoteTypeCard {

    @Composable
    fun drawCard(
        remoteType: String,
        modifier: Modifier,
        onItemClick: NoArgFunction,
    ) {
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.animation_coming_soon))


        // This box builds a fresh Modifier, so the caller's modifier shapes only the inner column;
        // the clickable area is the box that wraps that column.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background, RectangleShape)
                .clickable {
                    onItemClick()
                },
            contentAlignment = Alignment.Center
        ) {

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Clip comes before background, so the surface colour fills only the 10dp rounded
                // shape, and the RectangleShape is cut to those corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(170.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colors.surface, RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Children stack from the top and are centred across the panel's full width.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The drawable is drawn in a 70dp square; when its aspect differs,
                        // BottomCenter pins it to the square's bottom edge.
                        Image(
                            painter= painterResource(id = R.drawable.ic_blutooth_tv),
                            contentDescription = "infrared_remote",
                            modifier= Modifier
                                .size(70.dp)
                                .alpha(0.5f),
                            alignment = Alignment.BottomCenter,
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // The text shows remoteType as passed in, at 0.2 alpha over onSurface, so
                        // it reads faint against the surface colour.
                        Text(
                            text = remoteType,
                            modifier = Modifier.alpha(0.2f),
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.robotoBold,
                            textAlign = TextAlign.Center,
                        )
                        // Adds 5dp of space below the text, inside the panel.
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                }
            }
        }
    }
}
