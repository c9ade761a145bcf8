/*
 * Draws an icon-only keypad button whose vector swaps between the active and inactive resource
 * that RemoteButtonUtils returns for iconName. A click runs onClick, flips the shared state, gives
 * long-press haptic feedback and launches MuteFlashC, which lights the icon for 100 ms and then
 * leaves it inactive.
 */
package app.keypad

import app.ir.RemoteButtonUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun LabeledIconButton(
    tag: String,
    iconName: String,
    modifier: Modifier,
    onClick: () -> Any?
) {
    // The MutableState object is kept alongside the delegated var below because MuteFlashC has to
    // write to it from a coroutine after the click handler has returned.
    val activeState = remember { mutableStateOf(false) }
    var showActiveIcon by activeState
    val interactionSource = remember { MutableInteractionSource() }
    val haptic = LocalHapticFeedback.current

    val iconToShow = if (showActiveIcon) {
        ImageVector.vectorResource(id = RemoteButtonUtils.getActiveButtonIcon(iconName))
    } else {
        ImageVector.vectorResource(id = RemoteButtonUtils.getInactiveButtonIcon(iconName))
    }

    // With indication = null there is no ripple, so the icon swap is the only visual response to a
    // press.
    Image(
        imageVector = iconToShow,
        contentDescription = "contentDescription",
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick();
                showActiveIcon = !showActiveIcon
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                CoroutineScope(Dispatchers.Main).launch { MuteFlashC(activeState) }
            }
         )
    )
}
