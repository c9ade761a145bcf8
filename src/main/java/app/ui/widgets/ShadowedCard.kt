package app.ui.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

/**
 * A card with a shadow around [content] (ShadowCard.ShadowedCard with its default elevations),
 * in the form source-form screens call it.
 */
@Composable
fun ShadowedCard(shape: RoundedCornerShape, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val body = ComposableLambdaImpl(-1069987075, { _: Any?, _: Any? -> content() }, true)
    ShadowCard.ShadowedCard(shape, modifier, 0f, 0f, body, currentComposer, 0, 4)
}
