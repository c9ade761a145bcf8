// Stand-in for activity-compose's BackHandler: while it is in the composition and enabled, the
// activity's back press calls onBack.
@file:JvmName("BackHandlerKt")
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.findOwner

private class BackCallback(enabled: Boolean, var onBack: () -> Unit) : OnBackPressedCallback(enabled), RememberObserver {
    override fun handleOnBackPressed() = onBack()
    override fun onForgotten() = remove()
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val composer = ComposerImpl.current()
    // Without an owning activity this stub does nothing, where activity-compose throws for a
    // missing back dispatcher owner.
    val activity = composer.context.findOwner(ComponentActivity::class.java) as ComponentActivity? ?: return
    val callback = composer.rememberAt("BackHandler", emptyArray()) {
        BackCallback(enabled, onBack).also { activity.onBackPressedDispatcher.addCallback(it) }
    }
    callback.onBack = onBack
    callback.isEnabled = enabled
}
