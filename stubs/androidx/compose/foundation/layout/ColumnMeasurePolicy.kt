// Stand-in for Compose's ColumnMeasurePolicy / RowMeasurePolicy / the Box policy: they pick the
// plain view group of the node (vertical / horizontal LinearLayout, FrameLayout), its gravity and
// its arrangement.
package androidx.compose.foundation.layout

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.BoxLayout
import androidx.compose.ui.layout.ColumnLayout
import androidx.compose.ui.layout.LinearNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.RowLayout

class ColumnMeasurePolicy(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal) :
    MeasurePolicy {
    override fun viewClass(): Class<out ViewGroup> = ColumnLayout::class.java
    override fun createView(context: Context): ViewGroup = ColumnLayout(context)
    override fun configure(view: ViewGroup) {
        (view as LinearLayout).gravity = horizontalAlignment.gravity or (verticalArrangement.gravity and Gravity.VERTICAL_GRAVITY_MASK)
        (view as LinearNode).arrange(verticalArrangement.spread, verticalArrangement.spacing)
    }
}

class RowMeasurePolicy(val horizontalArrangement: Arrangement.Horizontal, val verticalAlignment: Alignment.Vertical) :
    MeasurePolicy {
    override fun viewClass(): Class<out ViewGroup> = RowLayout::class.java
    override fun createView(context: Context): ViewGroup = RowLayout(context)
    override fun configure(view: ViewGroup) {
        (view as LinearLayout).gravity = verticalAlignment.gravity or (horizontalArrangement.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        (view as LinearNode).arrange(horizontalArrangement.spread, horizontalArrangement.spacing)
    }
}

class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy {
    override fun viewClass(): Class<out ViewGroup> = BoxLayout::class.java
    override fun createView(context: Context): ViewGroup = BoxLayout(context)
    /**
     * propagateMinConstraints is not used, unlike Compose, where true passes the Box's minimum
     * size down to its children.
     */
    override fun configure(view: ViewGroup) {
        (view as BoxLayout).contentGravity = alignment.gravity
    }
}
