/*
 * Draws one selectable card for a DeviceType: an outer box fills its space and reports clicks, and
 * a rounded 170dp panel inside it shows an icon picked by dtid above the type name. When isActive
 * is exactly "0", a looping Lottie animation is layered in the panel's top-end corner. A null
 * isActive does not equal "0", so it gets no animation. Both the icon and the label are always
 * drawn faded, whether or not the type is active.
 */
package app.ui.remote

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model4.DeviceType
import app.theme.FontFamilies
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calverel.universal.remote.control.R

/**
 * Renders one device-type card. The whole card is clickable and always passes its deviceType to
 * onClick, even for inactive types.
 */
@Composable
fun DeviceTypeCard(deviceType: DeviceType, onClick: (DeviceType) -> Any?) {

    // The composition is remembered across recompositions and stays null until the raw resource is
    // parsed. It is loaded whatever the isActive value is, but only drawn for inactive types.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.animation_coming_soon))
    // Clicks anywhere on the card reach onClick; whatever onClick returns is discarded.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .clickable(
                onClick = {
                    onClick.invoke(deviceType)
                }
            )
    ) {
        // Only the start and top are padded, so the panel runs to the outer box's end edge.
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp, top = 20.dp
                ), verticalArrangement = Arrangement.Top

        ) {
            // The clip comes before the background, so the primaryVariant fill gets the 10dp
            // rounded corners. Children of this Box can use align, which the animation relies on.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(170.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colors.primaryVariant)
            ) {
                // Inactive device types show the "coming soon" animation in the top-end corner
                if (deviceType.isActive.equals("0", false) ) {
                    // While the composition is still loading it is null, and nothing is drawn in
                    // the corner.
                    composition?.let {
                        // Because size comes before padding, the 5dp end padding sits inside the
                        // 50dp box, leaving 45dp of width for the animation.
                        LottieAnimation(
                            composition = it,
                            iterations = LottieConstants.IterateForever,
                            modifier = Modifier
                                .size(50.dp)
                                .align(Alignment.TopEnd)
                                .padding(end = 5.dp),
                        )
                    }
                }

                // Declared after the animation inside the same Box, so this column is drawn on top
                // of it.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    // The !! throws NullPointerException when dtid is null. Any value outside 1 to
                    // 8, such as 9, falls back to the TV remote icon.
                    val drawable = when (deviceType.dtid!!) {
                        1 -> R.drawable.ic_tv_remote
                        2 -> R.drawable.ic_ac_remote
                        3 -> R.drawable.ic_set_top_box_remote
                        4 -> R.drawable.ic_dvd_player_remote
                        5 -> R.drawable.ic_projector_remote
                        6 -> R.drawable.ic_av_reciever_remote
                        7 -> R.drawable.ic_blutooth_tv
                        8 -> R.drawable.ic_smart_led
                        else -> R.drawable.ic_tv_remote
                    }
                    // The icon is 70dp at half opacity, and every type uses the same
                    // contentDescription.
                    Image(
                        imageVector = ImageVector.vectorResource(id = drawable),
                        contentDescription = "infrared_remote",
                        modifier = Modifier
                            .size(70.dp)
                            .alpha(0.5f)
                        ,
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The !! throws if deviceType is null; the label is drawn at 20% opacity.
                    Text(
                        text = deviceType.deviceType!!,
                        modifier = Modifier
                            .alpha(0.2f),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.robotoBold,
                        textAlign = TextAlign.Center
                    )

                    // Leaves a 5dp gap below the label inside the panel.
                    Spacer(modifier = Modifier.height(5.dp))
                }
            }
        }
    }

}
