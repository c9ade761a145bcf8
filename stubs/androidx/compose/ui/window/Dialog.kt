// Stand-in for Compose's Dialog: its content is composed, centred, into a layer over the whole
// composition (part of the activity's views) that dims and holds off what lies under it; a back
// press calls onDismissRequest when the properties allow it.
@file:JvmName("AndroidDialog_androidKt")
package androidx.compose.ui.window

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: Any? = null,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    val c = ComposerImpl.current()
    val scrim = Modifier.fillMaxSize().background(Color(0x99000000.toInt())).clickable {}
    c.group(content.javaClass) { c.overlay(LayoutNode(BoxMeasurePolicy(Alignment.Center, false), scrim), content) }
    BackHandler(enabled = properties.dismissOnBackPress, onBack = onDismissRequest)
}
