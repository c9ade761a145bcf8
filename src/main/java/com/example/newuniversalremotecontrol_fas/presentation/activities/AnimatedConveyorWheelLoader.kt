package com.example.newuniversalremotecontrol_fas.presentation.activities

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.calverel.universal.remote.control.R

/**
 * The splash loader: the splash wheel, which turns a full circle while enabled.
 */
@Composable
fun AnimatedConveyorWheelLoader(modifier: Modifier = Modifier, enabled: Boolean = true) {
    // The angle starts at 0, so a loader enabled from the start still turns.
    val angle = remember { Animatable(0f) }
    LaunchedEffect(enabled) {
        angle.animateTo(if (enabled) 360f else 0f, tween(durationMillis = 2000, easing = FastOutSlowInEasing))
    }
    Image(
        painter = painterResource(R.drawable.ic_splash_image),
        contentDescription = "loader",
        modifier = modifier.rotate(angle.value)
    )
}
