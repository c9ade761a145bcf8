/*
 * Renders one remote-control key as a vector image whose icon comes from isClicked: the active
 * variant while it is true, the inactive one otherwise, both looked up from iconResName. The image
 * is drawn at 0.2 alpha when the key list is null or empty. Clicks go to RemoteIconAction, which
 * receives the click, invalid-remote and invalid-Pronto state holders. Whichever flag is true at
 * composition shows a centered banner and is then cleared.
 */
@file:JvmName("LabeledIconKt")
package app.remote2

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
import app.remote.RemoteIconAction
import app.ui2.BannerComposables

/**
 * iconResName is force-unwrapped for both icon lookups, so a null name throws during composition
 * rather than on click.
 */
@SuppressLint("NewApi")
@Composable
fun LabeledIcon(
    remoteName: String?,
    iconResName: String?, // Base name of the active and inactive icon vectors
    modifier: Modifier,
    viewModel: List<KeyItem>?
) {
    val context = LocalContext.current
    val isClicked = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val haptics = LocalHapticFeedback.current
    val isInvalidRemote = remember { mutableStateOf(false) }
    val isInvalidPronto = remember { mutableStateOf(false) }
    // The flag is cleared in the same composition that shows the banner, so the write triggers a
    // recomposition in which this branch no longer runs unless the flag is set again.
    if (isInvalidRemote.value) {
        BannerComposables.showDialog(
            text = "This function is not available in this remote",
            0,
            padding = PaddingValues(top = 30.dp),
            bannerAlignment = Alignment.Center
        )
        isInvalidRemote.value = false // Reset after showing
    }
    if (isInvalidPronto.value) {
        BannerComposables.showDialog(
            text = "Invalid Pronto Code!",
            0,
            padding = PaddingValues(top = 30.dp),
            bannerAlignment = Alignment.Center
        )
        isInvalidPronto.value = false
    }


    // Select the appropriate icon based on the isClicked state
    val imageVector =
        if (isClicked.value) ImageVector.vectorResource(id = RemoteButtonUtils.getActiveButtonIcon(iconResName!!)) else ImageVector.vectorResource(
            id = RemoteButtonUtils.getInactiveButtonIcon(iconResName!!)
        )

    // Set alpha based on whether viewModel has data
    val alphaValue = if (viewModel.isNullOrEmpty()) 0.2f else 1f

    // Dimming does not disable the click handler: a null or empty list still reaches
    // RemoteIconAction on tap.
    Image(
        imageVector = imageVector,
        contentDescription = "contentDescription",
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null, // No ripple
                onClick = RemoteIconAction(iconResName, context, viewModel, isInvalidRemote, remoteName, haptics, isInvalidPronto, isClicked)

            ),
        alpha = alphaValue // Adjust alpha based on viewModel
    )
}
