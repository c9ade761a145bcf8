// Stand-in for Compose's LayoutNode: one layout composable's place in the view tree. Its view group
// is made (or reused) when its first child is placed or when it ends.
package androidx.compose.ui.node

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.layout.FrameMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy

class LayoutNode(
    var measurePolicy: MeasurePolicy = FrameMeasurePolicy(),
    var modifier: Modifier = Modifier,
) : ComposeUiNode {
    var view: ViewGroup? = null

    fun viewClass(): Class<out ViewGroup> = measurePolicy.viewClass()

    fun createView(context: Context): ViewGroup = measurePolicy.createView(context)

    fun applyModifier() {
        val v = view ?: return
        measurePolicy.configure(v)
        if (v.parent != null) ModifierTarget.apply(v, modifier)
    }
}
