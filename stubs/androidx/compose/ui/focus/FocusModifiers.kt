// Stand-in for Compose's focus modifiers: they attach to the plain view's focus.
@file:JvmName("FocusModifiersKt")
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.viewModifier

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier =
    viewModifier { attached.add { focusRequester.view = it } }

/**
 * A view keeps one focus listener, so of two such modifiers on one view only the later fires,
 * unlike Compose, which calls both.
 */
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = viewModifier {
    attached.add { v ->
        v.setOnFocusChangeListener { _, has ->
            onFocusChanged(object : FocusState { override val isFocused = has })
        }
    }
}

fun Modifier.focusable(enabled: Boolean = true): Modifier = viewModifier { attached.add { it.isFocusable = enabled } }

object FocusChangedModifierKt {
    @JvmStatic fun a(modifier: Modifier, onFocusChanged: (FocusState) -> Any?): Modifier =
        modifier.onFocusChanged { onFocusChanged(it) }
}

object FocusRequesterModifierKt {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
