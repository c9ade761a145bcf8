// Stand-in for Compose's rememberSaveable: remembered in the composition (no saved-state bundle).
@file:JvmName("RememberSaveableKt")
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    ComposerImpl.current().rememberAt(init.javaClass, inputs, init)
