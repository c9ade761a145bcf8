// Stand-in for Compose animation's AnimatedVisibility and transitions: content shows while visible,
// without animating.
@file:JvmName("AnimatedVisibilityKt")
package androidx.compose.animation

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class EnterTransition internal constructor() { operator fun plus(other: EnterTransition) = this }
class ExitTransition internal constructor() { operator fun plus(other: ExitTransition) = this }

private object Scope : AnimatedVisibilityScope

fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f) = EnterTransition()
fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f) = ExitTransition()
fun scaleIn(animationSpec: Any? = null, initialScale: Float = 0f) = EnterTransition()
fun scaleOut(animationSpec: Any? = null, targetScale: Float = 0f) = ExitTransition()
fun slideInVertically(animationSpec: Any? = null, initialOffsetY: (Int) -> Int = { -it / 2 }) = EnterTransition()
fun slideOutVertically(animationSpec: Any? = null, targetOffsetY: (Int) -> Int = { -it / 2 }) = ExitTransition()

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Enter and exit are ignored, and content drops out as soon as visible is false, where the
    // real one keeps it until its exit animation ends.
    if (visible) layoutNode(BoxMeasurePolicy(Alignment.TopStart, false), modifier, content.javaClass) { Scope.content() }
}
