// Stand-in for activity-compose's ManagedActivityResultLauncher and rememberLauncherForActivityResult:
// a launcher registered on the activity while it is in the composition; `a` is launch as called.
@file:JvmName("ActivityResultRegistryFns")
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.findOwner

class ManagedActivityResultLauncher<I, O> internal constructor(
    val contract: ActivityResultContract<I, O>,
) : ActivityResultLauncher<I>(), RememberObserver {
    internal var launcher: ActivityResultLauncher<I>? = null
    internal var onResult: (O) -> Unit = {}

    override fun launch(input: I) {
        val l = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        l.launch(input)
    }

    /** launch(input) under its obfuscated name. */
    fun a(input: I) = launch(input)

    override fun unregister() { launcher?.unregister() }
    override fun onForgotten() = unregister()
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val composer = ComposerImpl.current()
    val launcher = composer.rememberAt("rememberLauncherForActivityResult", emptyArray()) {
        val managed = ManagedActivityResultLauncher(contract)
        // With no activity the launcher stays unregistered and fails only on launch, where
        // activity-compose throws here for a missing registry owner.
        val activity = composer.context.findOwner(ComponentActivity::class.java) as ComponentActivity?
        if (activity != null) managed.launcher = activity.registerForActivityResult(contract) { managed.onResult(it) }
        managed
    }
    launcher.onResult = onResult
    return launcher
}
