@file:JvmName("AdColors")

package app.nativead

import androidx.compose.ui.graphics.Color

/**
 * Colour of the box that holds a native ad's place while the ad is loading.
 */
fun placeholderColor(): Color = Color(0xFFE0E0E0)
