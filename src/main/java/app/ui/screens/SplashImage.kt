/*
 * Draws the splash logo at a size and opacity read from two State values, so animating those
 * states makes the image grow and fade.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.calverel.universal.remote.control.R

class SplashImage(
    val widthState: State<Dp>,
    val alphaState: State<Float>
) {
    @Composable
    operator fun invoke() {
        // The width sets both dimensions, and a 360-degree rotation leaves the image looking
        // unrotated.
        Image(
            painter = painterResource(R.drawable.ic_splash_image),
            contentDescription = "splash_logo",
            modifier = Modifier
                .size(widthState.value)
                .rotate(360f)
                .alpha(alphaState.value)
        )



    }
}
