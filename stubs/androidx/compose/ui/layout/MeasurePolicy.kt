// Stand-in for Compose's MeasurePolicy: here it only tells which plain view group a layout node
// becomes (Column = vertical LinearLayout, Row = horizontal LinearLayout, otherwise FrameLayout).
package androidx.compose.ui.layout

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

interface MeasurePolicy {
    fun viewClass(): Class<out ViewGroup> = BoxLayout::class.java
    fun createView(context: Context): ViewGroup = BoxLayout(context)
    /** Sets gravity and the like on the view made by [createView]. */
    fun configure(view: ViewGroup) {}
}

/** The view of a Box-like node. */
open class BoxLayout(context: Context) : FrameLayout(context)

/** The view of a Column node. */
open class ColumnLayout(context: Context) : LinearLayout(context) {
    init { orientation = VERTICAL }
}

/** The view of a Row node. */
open class RowLayout(context: Context) : LinearLayout(context) {
    init { orientation = HORIZONTAL }
}

/** The view of a lazy list or grid (all items are composed). */
open class LazyListLayout(context: Context, vertical: Boolean) : LinearLayout(context) {
    init { orientation = if (vertical) VERTICAL else HORIZONTAL }
}

/** A layout policy choosing a frame; used by Box, Surface and the like. */
open class FrameMeasurePolicy(private val gravity: Int = -1) : MeasurePolicy {
    override fun configure(view: ViewGroup) {
        if (gravity != -1 && view is FrameLayout) view.foregroundGravity = gravity
    }
}
