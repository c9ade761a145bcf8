/*
 * Draws the remote-picker home page as a full-screen column: two rows of equal-width tappable
 * tiles for smart TV, Bluetooth, infrared TV and infrared AC remotes, then a row with a
 * recent-remotes heading and a see-all pill. The first two tiles pass their taps to callbacks
 * supplied by the caller. The infrared tiles and the pill build their own click objects from the
 * context or nav controller and keep them with remember. Every tile, label and the pill take their
 * colours from the MaterialTheme in effect, so they follow the light or dark theme.
 */
package app.remote.home

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.devicescan.ui.ScreenNavAction
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.ui3.HomeNavigationAction
import com.calverel.universal.remote.control.R
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * context and navController serve only as keys and constructor arguments for the remembered click
 * objects. onSmartTvRemoteClicked may be null; that tile then still shows a ripple on tap but runs
 * nothing.
 */
@Composable
fun RemoteHomeScreen(context: Context,
                     navController: NavController,
                     onSmartTvRemoteClicked: (() -> Unit)?,
                     onBTRemoteClicked: () -> Unit
) {
    // Called only for its effect: the composition for the raw animation starts loading here and is
    // remembered, so recompositions do not restart the load; the returned result is not read in
    // this function.
    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.animation_coming_soon))
    // Read once per composition so all tiles, labels and the pill share the same theme colours.
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each tile in a row has weight 0.5f, so the two tiles split the width left after the
            // 20dp spacer equally; on a 360dp-wide row each gets (360 - 20) / 2 = 170dp. clip
            // comes before background and clickable, so both the rectangular background and the
            // tap ripple are cut to the 10dp rounded corners.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(0.5f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = colors.surface, shape = RectangleShape)
                    .clickable {
                        // The ?. call means a null callback makes the tap do nothing instead of
                        // throwing.
                        onSmartTvRemoteClicked?.invoke()
                    }
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The content description reuses the label's string, so accessibility services
                    // announce the same name the tile shows.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_smart_remote),
                        contentDescription = stringResource(id = R.string.smart_tv_remote),
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.smart_tv_remote),
                        modifier = Modifier,
                        color = colors.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Fixed gap between the two tiles, taken out of the row width before the weights
            // divide what is left.
            Spacer(Modifier.width(20.dp))
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(0.5f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = colors.surface, shape = RectangleShape)
                    .clickable {
                        // This callback is not nullable, so every tap on the Bluetooth tile
                        // reaches the caller.
                        onBTRemoteClicked()
                    }
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_bt_remote),
                        contentDescription = stringResource(id = R.string.bluetooth_remote),
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.bluetooth_remote),
                        modifier = Modifier,
                        color = colors.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // Vertical gap between the first and second tile rows.
        Spacer(Modifier.height(15.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // remember(context) builds the HomeNavigationAction once and builds a new one only
            // when a different context is passed. Its invoke is handed over as a bound reference,
            // so the click handler points at the same object across recompositions. The 5 goes
            // straight to the constructor and is used nowhere else in this function.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(0.5f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = colors.surface, shape = RectangleShape)
                    .clickable(onClick = remember(context) { HomeNavigationAction(context, 5) }::invoke)
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_infrared_remote),
                        contentDescription = stringResource(id = R.string.infrared_remote_tv),
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.infrared_remote_tv),
                        modifier = Modifier,
                        color = colors.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(Modifier.width(20.dp))
            // Same pattern as the infrared TV tile, with 6 as the constructor's second argument.
            // Each remember call has its own slot, so the two tiles hold separate action objects.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(0.5f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = colors.surface, shape = RectangleShape)
                    .clickable(onClick = remember(context) { HomeNavigationAction(context, 6) }::invoke)
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_remote_ac),
                        contentDescription = stringResource(id = R.string.infrared_remote_ac),
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.infrared_remote_ac),
                        modifier = Modifier,
                        color = colors.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        Spacer(Modifier.height(15.dp))
        // fillMaxSize makes this last row take all the height left in the column. SpaceEvenly
        // places the heading and the pill with equal gaps before, between and after them.
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The heading colour follows the theme: when isLight is false it uses highlightMint,
            // otherwise secondaryLight. Both palette values are converted with toULong and passed
            // to the Color constructor that takes Compose's packed colour value.
            Text(
                text = stringResource(id = R.string.recent_remotes),
                color = if (!colors.isLight) Color(ColorPalette.highlightMint.toULong()) else Color(ColorPalette.secondaryLight.toULong()),
                fontSize = 14.sp,
                fontFamily = FontFamilies.robotoMedium,
                textAlign = TextAlign.Center
            )
            // The click is attached to the wrapping Row rather than the Text. The ScreenNavAction
            // is remembered with navController as its key, so a new one is made only when a
            // different controller arrives.
            Row(Modifier.clickable(onClick = remember(navController) { ScreenNavAction(navController, 1) }::invoke),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // Modifier order shapes the pill: clip rounds it to 20dp and background fills that
                // shape. padding comes last, so the fill reaches 20dp past the text on the left
                // and right and 5dp above and below it.
                Text(
                    text = stringResource(id = R.string.see_all),
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(20.dp))
                        .background(color = colors.secondary, shape = RectangleShape)
                        .padding(horizontal = 20.dp, vertical = 5.dp),
                    color = colors.primary,
                    fontSize = 12.sp,
                    fontFamily = FontFamilies.robotoMedium
                )
            }
        }
        Spacer(Modifier.height(10.dp))

    }
}
