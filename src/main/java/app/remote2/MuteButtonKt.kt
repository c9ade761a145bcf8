/*
 * Provides two mute-key composables that follow one pattern: remembered isClicked, invalid-remote
 * and invalid-Pronto flags are passed to a RemoteButtonAction along with the caller's
 * onMuteButtonClicked callback. Whichever flag is true at composition shows a centered banner and
 * is cleared in the same pass. MuteButton draws its own 60 dp image with no ripple, picking the
 * active or inactive icon from isClicked and dimming it for an empty key list. RemoteMuteButton
 * leaves the icon drawing to RemoteIcon.
 */
@file:JvmName("MuteButtonKt")
package app.remote2

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ir.RemoteButtonUtils
import app.model.promo.KeyItem
import app.ui2.BannerComposables

/**
 * remoteName may be null here, unlike in RemoteMuteButton; it is passed untouched to
 * RemoteButtonAction.
 */
@SuppressLint("NewApi")
@Composable
fun MuteButton(
    remoteName: String?,
    viewModel: List<KeyItem>?,
    onMuteButtonClicked: () -> Unit
)

{
    val isClicked = remember { mutableStateOf(false) }
    val haptics = LocalHapticFeedback.current
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current
    val isInvalidRemote = remember { mutableStateOf(false) }
    val isInvalidPronto = remember { mutableStateOf(false) }

    // Each banner is composed only while its flag is true; clearing it here means a later failure
    // must set the flag again to show another banner.
    if (isInvalidRemote.value) {
        BannerComposables.showDialog(
            text = "This function is not available in this remote",
            0,
            padding = PaddingValues(top = 30.dp),
            bannerAlignment = Alignment.Center
        )
        isInvalidRemote.value = false // Reset the state after showing the dialog
    }
    if (isInvalidPronto.value) {
        BannerComposables.showDialog(
            text = "Invalid Pronto Code",
            0,
            padding = PaddingValues(top = 30.dp),
            bannerAlignment = Alignment.Center
        )
        isInvalidPronto.value = false // Reset the state after showing the dialog
    }
    // Fixed base name for the mute icon; the active and inactive variants are both resolved from
    // it, so only isClicked changes the drawn vector.
    val iconResName = "14"
    val imageVector = if (isClicked.value) {
        ImageVector.vectorResource(id = RemoteButtonUtils.getActiveButtonIcon(iconResName)) // Use active icon resource
    } else {
        ImageVector.vectorResource(id = RemoteButtonUtils.getInactiveButtonIcon(iconResName)) // Use inactive icon resource
    }
    // Alpha is 0.2 for a null or empty list and 1 otherwise; the image stays clickable either way.
    val alphaValue = if (viewModel.isNullOrEmpty()) 0.2f else 1f

    // The click handler is a reference to the invoke of a RemoteButtonAction built on every
    // recomposition with the current state holders and variant 0.
    Image(
        imageVector = imageVector,
        contentDescription = "Icon",
        modifier = Modifier

            .size(60.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = RemoteButtonAction(
                    onMuteButtonClicked, viewModel, isInvalidRemote, remoteName, haptics, isInvalidPronto, isClicked,
                    0)::invoke

            ),
        alpha = alphaValue
    )
}


/**
 * Unlike MuteButton, this uses IconButton, whose built-in ripple shows on press, and passes
 * variant 1 instead of 0 to RemoteButtonAction; the content is built by RemoteIcon from the same
 * isClicked state.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun RemoteMuteButton(
    remoteName: String,
    viewModel: List<KeyItem>?,
    onMuteButtonClicked: () -> Unit
) {
    // The same isClicked holder is read by RemoteIcon and handed to the action, which ties the
    // drawn icon to clicks.
    val isClicked = remember { mutableStateOf(false) }
    val haptics = LocalHapticFeedback.current
    val snackbarHostState = remember { SnackbarHostState() }
    val isInvalidRemote = remember { mutableStateOf(false) }
    val isInvalidPronto = remember { mutableStateOf(false) }
    if (isInvalidRemote.value) {
        BannerComposables.showDialog(
            text = "This function is not available in this remote",
            0,
            padding = PaddingValues(top = 30.dp),
            bannerAlignment = Alignment.Center
        )
        isInvalidRemote.value = false // Reset the state after showing the dialog
    }
    if (isInvalidPronto.value) {
        BannerComposables.showDialog(
            text = "Invalid Pronto Code!",
            0,
            padding = PaddingValues(top = 30.dp),
            bannerAlignment = Alignment.Center
        )
        isInvalidPronto.value = false // Reset the state after showing the dialog
    }


    // The content calls the object returned by RemoteIcon directly with the current composer and
    // 0, rather than through an ordinary composable call.
    IconButton(
        onClick =
            RemoteButtonAction(
                onMuteButtonClicked, viewModel, isInvalidRemote, remoteName, haptics, isInvalidPronto, isClicked,
                1)::invoke,
        content = { RemoteIcon(isClicked, viewModel).invoke(currentComposer, 0) }
    )
}
