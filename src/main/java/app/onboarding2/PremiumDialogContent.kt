/*
 * Builds the body of a dialog telling the user they are already premium: a diamond image and a
 * message centred in a box, a close icon in the top-end corner, and a Lottie animation drawn over
 * the whole box once messageState holds a value. Tapping close reports false through onDismiss.
 */
package app.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R
import com.airbnb.lottie.LottieComposition as FrameRange
import com.airbnb.lottie.compose.LottieAnimation

@Composable
fun PremiumDialogContent(
    onDismiss: (Boolean) -> Unit,
    messageState: State<FrameRange?>
) {
    // The box takes 80 percent of the available width and 40 percent of the height, so a 400 by
    // 800 dp space gives a 320 by 320 dp box.
    Box(
        modifier = Modifier
            .fillMaxWidth(.8f)
            .fillMaxHeight(0.4f),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes after clickable, so the 15 dp margin is part of the touch target.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
            modifier = Modifier
                .clickable { onDismiss(false) }
                .padding(15.dp)
                .align(Alignment.TopEnd)
        )

        // The 10 dp padding on each side keeps the centred text off the box edges.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 10.dp, end = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_diamond_main),
                contentDescription = "diamond",
                modifier = Modifier.size(90.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.you_are_already_a_premium_user),
                modifier = Modifier,
                fontFamily = FontFamilies.robotoBold,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center
            )
        }
        // Because it is drawn last, the animation sits above the icon and text; while the state is
        // null, nothing extra is shown.
        messageState.value?.let {
            LottieAnimation(
                it, Modifier
                    .fillMaxSize(1f)
            )
        }
    }
}
