// Stand-in for Compose's Column / Row / Box / Spacer / BoxWithConstraints (source form). Each
// places a view group (see ColumnMeasurePolicy) and composes its content into it, in a group keyed
// by the content's call site.
@file:JvmName("LayoutsKt")
package androidx.compose.foundation.layout

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SpacerView
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** Places a layout node with [policy] and composes [content] into it. */
fun layoutNode(policy: MeasurePolicy, modifier: Modifier, key: Any?, content: () -> Unit) {
    val c = ComposerImpl.current()
    c.group(key) { c.layout(LayoutNode(policy, modifier), content) }
}

/** Places a plain leaf view (a Spacer and the like). */
fun leafView(modifier: Modifier) {
    val v = ComposerImpl.current().emit(SpacerView::class.java) { SpacerView(it) }
    ModifierTarget.apply(v, modifier)
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = layoutNode(ColumnMeasurePolicy(verticalArrangement, horizontalAlignment), modifier, content.javaClass) {
    ColumnScopeInstance.content()
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = layoutNode(RowMeasurePolicy(horizontalArrangement, verticalAlignment), modifier, content.javaClass) {
    RowScopeInstance.content()
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = layoutNode(BoxMeasurePolicy(contentAlignment, propagateMinConstraints), modifier, content.javaClass) {
    BoxScopeInstance.content()
}

@Composable
fun Box(modifier: Modifier) = layoutNode(BoxMeasurePolicy(Alignment.TopStart, false), modifier, "Box") {}

@Composable
fun Spacer(modifier: Modifier) = leafView(modifier)

interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp

    /** maxWidth under its obfuscated name. */
    fun c(): Float = maxWidth.value
}

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    val c = ComposerImpl.current()
    val metrics = c.context.resources.displayMetrics
    val w = Dp(metrics.widthPixels / metrics.density)
    val h = Dp(metrics.heightPixels / metrics.density)
    // The constraints and maximum sizes come from the whole display, not from the room the parent
    // gives, as they do in Compose.
    val scope = object : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
        override val constraints = Constraints(0, metrics.widthPixels, 0, metrics.heightPixels)
        override val minWidth = Dp(0f)
        override val maxWidth = w
        override val minHeight = Dp(0f)
        override val maxHeight = h
    }
    layoutNode(BoxMeasurePolicy(contentAlignment, propagateMinConstraints), modifier, content.javaClass) {
        scope.content()
    }
}
