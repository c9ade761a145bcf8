// Stand-in for Compose's ComposeUiNode: the node compiled-form layout code creates and updates.
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object Companion : ComposeUiNodeSetters()
}
