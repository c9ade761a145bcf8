// Stand-in for Compose's Updater as compiled-form code calls it: `b(composer, value, setter)` =
// set(value, block) on the node being built.
package androidx.compose.runtime

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

object Updater {
    @JvmStatic
    fun <T> b(composer: Composer, value: T, block: Function2<ComposeUiNode, T, Unit>) {
        (composer as ComposerImpl).currentNode()?.let { block.invoke(it, value) }
    }
}

internal fun ComposerImpl.currentNode(): LayoutNode? = nodeBeingBuilt()
