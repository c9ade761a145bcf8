// Stand-in for Compose's Dialog: its content is composed into a frame where it is called (so it is
// part of the activity's views); a back press calls onDismissRequest when the properties allow it.
@file:JvmName("AndroidDialog_androidKt")
package androidx.compose.ui.window

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: Any? = null,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    layoutNode(BoxMeasurePolicy(Alignment.Center, false), Modifier, content.javaClass) { content() }
    BackHandler(enabled = properties.dismissOnBackPress, onBack = onDismissRequest)
}
