/*
 * Provides two mute controls that behave alike when clicked: each calls onMuteButtonClicked, flips
 * its own remembered state, gives long-press haptic feedback and launches a 100 ms flash that
 * shows the active icon and then resets it to inactive. MuteIcon uses MuteFlashA and draws a bare
 * 60 dp Image with no press indication. MuteIconButton uses MuteFlashB and wraps the icon in a
 * Material IconButton. Both controls use icon name "14" with RemoteButtonUtils for either state.
 */
package app.keypad

import app.ir.RemoteButtonUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun MuteIcon(
    tag: String,
    onMuteButtonClicked: () -> Unit
){
    // The state object is kept so the flash coroutine can write to it, while the delegated var is
    // used for reading and toggling here.
    val muteState = remember { mutableStateOf(false) }
    var showFilledIcon by muteState

    // Get haptic feedback handler
    val hapticFeedback = LocalHapticFeedback.current

    // Use the appropriate icon based on state
    val iconToShow: ImageVector = if (showFilledIcon) {
        ImageVector.vectorResource(id = RemoteButtonUtils.getActiveButtonIcon("14"))
    } else {
        ImageVector.vectorResource(id = RemoteButtonUtils.getInactiveButtonIcon("14"))
    }

    // Create the button using an Image with a clickable modifier
    // Create an interaction source for the click behavior
    val interactionSource = remember { MutableInteractionSource() }

    // Each click launches the flash in a new Main-dispatcher scope that is not tied to this
    // composition. For example, two clicks within 100 ms start two overlapping flashes, and the
    // later write of false leaves the icon inactive.
    Image(
        imageVector = iconToShow,
        contentDescription = "Icon",
        modifier = Modifier
            .size(60.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onMuteButtonClicked()
                    showFilledIcon = !showFilledIcon
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    CoroutineScope(Dispatchers.Main).launch { MuteFlashA(muteState) }
                }
            )
    )
}

@Composable
fun MuteIconButton(
    tag: String,
    onMuteButtonClicked: () -> Unit
) {
    // This state is separate from MuteIcon's, so the two controls flash independently even when
    // both are on screen.
    val muteState = remember { mutableStateOf(false) }
    var showFilledIcon by muteState

    // Get haptic feedback handler
    val hapticFeedback = LocalHapticFeedback.current

    // Create the button with a custom icon composition
    IconButton(
        onClick = {
            onMuteButtonClicked()
            showFilledIcon = !showFilledIcon

            // Ensure click feedback
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)

            CoroutineScope(Dispatchers.Main).launch { MuteFlashB(muteState) }
        }
    ) {
        // Pick the filled or outline icon version
        val iconToShow = if (showFilledIcon) {
            // The icon is chosen inside the IconButton content lambda, so it is read again
            // whenever showFilledIcon changes.
            ImageVector.vectorResource(id = RemoteButtonUtils.getActiveButtonIcon("14"))
        } else {
            ImageVector.vectorResource(id = RemoteButtonUtils.getInactiveButtonIcon("14"))
        }
        Icon(imageVector = iconToShow, contentDescription = null)
    }
}
