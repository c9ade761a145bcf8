/*
 * Draws one remote key as an image whose vector, chosen from the icon text, switches between an
 * active and an inactive variant while the key is held, and which is dimmed when its key bytes
 * match the default bytes. Each press goes to pressAndHoldHandler, which shares the remembered
 * pressed flag and the composition's coroutine scope with this composable. The handler also sends
 * reports through the caller's callback.
 */
package app.keyboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import app.ir.RemoteButtonUtils
import app.icons.RemoteIcons

object LabeledIconButtons {

    /**
     * The icon bytes serve twice: they decide the dimming, and they are the report repeated while
     * the key is held.
     */
    @Composable
    fun LabeledIconButton(
        remoteName: String,
        icon: ByteArray,
        iconText: String,
        modifier: Modifier,
        sendRemoteKeyReport: (ByteArray) -> Unit
    ) {
        val context = LocalContext.current
        // Remembered so it survives recomposition; the handler's writes to it recompose the image
        // to swap the vector, and the same flag ends the repeat loop.
        val isPressed = remember { mutableStateOf(false) }
        val interactionSource = remember { MutableInteractionSource() }
        val hapticFeedback = LocalHapticFeedback.current
        // A repeat job launched in this scope is cancelled once the button leaves composition.
        val coroutineScope = rememberCoroutineScope()

        val btnIcon = if (isPressed.value)
            ImageVector.vectorResource(RemoteButtonUtils.getActiveButtonIcon(iconText))
        else
            ImageVector.vectorResource(RemoteButtonUtils.getInactiveButtonIcon(iconText))

        // contentEquals compares element by element, so a fresh array holding the same bytes as
        // RemoteIcons.defaultBytes() still gives 0.22.
        val alpha = if (icon.contentEquals(RemoteIcons.defaultBytes())) 0.22f else 1.0f

        Image(
            imageVector = btnIcon,
            contentDescription = "contentDescription",
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // Disable default ripple effect
                    onClick = {}
                )
                .pointerInput(Unit) {
                    // With Unit as the key the detector is not restarted on recomposition, so it
                    // keeps the values it captured when it first started.
                    detectTapGestures(onPress = { offset ->
                        pressAndHoldHandler(iconText, hapticFeedback, isPressed, coroutineScope, sendRemoteKeyReport, icon, offset)
                    })
                },
            alpha = alpha
        )
    }

    /** The same key as the compiled-form code calls it, with the composer and its change flags. */
    @Composable
    fun LabeledIconButton(remoteName: String, icon: ByteArray, iconText: String, modifier: Modifier, sendRemoteKeyReport: (ByteArray) -> Unit, composer: Composer, changed: Int) =
        LabeledIconButton(remoteName, icon, iconText, modifier, sendRemoteKeyReport)
}
