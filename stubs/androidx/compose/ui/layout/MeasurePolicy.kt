// Stand-in for Compose's MeasurePolicy: here it only tells which plain view group a layout node
// becomes (Column = vertical LinearLayout, Row = horizontal LinearLayout, otherwise FrameLayout),
// and those views lay their children out as Compose's policies would.
package androidx.compose.ui.layout

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import kotlin.math.abs
import kotlin.math.max

interface MeasurePolicy {
    fun viewClass(): Class<out ViewGroup> = BoxLayout::class.java
    fun createView(context: Context): ViewGroup = BoxLayout(context)
    /** Sets gravity and the like on the view made by [createView]. */
    fun configure(view: ViewGroup) {}
}

/**
 * As Compose's fillMax modifiers do, a node asked to match its parent takes all the room it is
 * offered, also where the parent wraps its content (which Android would give only the room its
 * other children take).
 */
internal fun filled(spec: Int, asked: Int?) =
    if (asked == ViewGroup.LayoutParams.MATCH_PARENT && View.MeasureSpec.getMode(spec) == View.MeasureSpec.AT_MOST)
        View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(spec), View.MeasureSpec.EXACTLY)
    else spec

/** The view of a Box-like node: children without an align modifier take the Box's content alignment. */
open class BoxLayout(context: Context) : FrameLayout(context) {
    var contentGravity = Gravity.TOP or Gravity.START

    override fun onMeasure(widthSpec: Int, heightSpec: Int) =
        super.onMeasure(filled(widthSpec, layoutParams?.width), filled(heightSpec, layoutParams?.height))

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val lp = getChildAt(i).layoutParams as LayoutParams
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = contentGravity
        }
        super.onLayout(changed, left, top, right, bottom)
    }
}

/**
 * The view of a Column, Row or lazy list. As in Compose, a weighted child makes it fill the room
 * along its axis; when it [scrolls] (lazy lists, verticalScroll) its children are measured
 * unbounded along the axis and a drag scrolls them.
 */
open class LinearNode(context: Context, vertical: Boolean) : LinearLayout(context) {
    var scrolls = false
    private var last = 0f

    init { orientation = if (vertical) VERTICAL else HORIZONTAL }

    private val vertical get() = orientation == VERTICAL

    override fun onMeasure(width: Int, height: Int) {
        val widthSpec = filled(width, layoutParams?.width)
        val heightSpec = filled(height, layoutParams?.height)
        val along = if (vertical) heightSpec else widthSpec
        val weighted = (0 until childCount).any { (getChildAt(it).layoutParams as? LayoutParams)?.weight ?: 0f > 0f }
        val spec = when {
            scrolls -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            weighted && MeasureSpec.getMode(along) == MeasureSpec.AT_MOST ->
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(along), MeasureSpec.EXACTLY)
            else -> along
        }
        if (vertical) super.onMeasure(widthSpec, spec) else super.onMeasure(spec, heightSpec)
        if (scrolls && vertical) setMeasuredDimension(measuredWidth, resolveSize(measuredHeight, heightSpec))
        if (scrolls && !vertical) setMeasuredDimension(resolveSize(measuredWidth, widthSpec), measuredHeight)
    }

    private fun along(e: MotionEvent) = if (vertical) e.y else e.x

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) last = along(e)
        return scrolls && e.actionMasked == MotionEvent.ACTION_MOVE &&
            abs(along(e) - last) > ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!scrolls) return super.onTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_MOVE) {
            val end = if (childCount == 0) 0 else getChildAt(childCount - 1).let {
                if (vertical) it.bottom + paddingBottom - height else it.right + paddingRight - width
            }
            val to = ((if (vertical) scrollY else scrollX) + (last - along(e)).toInt()).coerceIn(0, max(0, end))
            if (vertical) scrollTo(scrollX, to) else scrollTo(to, scrollY)
        }
        last = along(e)
        return true
    }
}

/** The view of a Column node. */
open class ColumnLayout(context: Context) : LinearNode(context, true)

/** The view of a Row node. */
open class RowLayout(context: Context) : LinearNode(context, false)

/** The view of a lazy list or grid (all items are composed); it scrolls. */
open class LazyListLayout(context: Context, vertical: Boolean) : LinearNode(context, vertical) {
    init { scrolls = true }
}

/** A Spacer or Divider: as in Compose, it has no size of its own beyond what its modifiers give it. */
class SpacerView(context: Context) : View(context) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) =
        setMeasuredDimension(size(widthSpec, layoutParams?.width), size(heightSpec, layoutParams?.height))

    private fun size(spec: Int, asked: Int?) = when (MeasureSpec.getMode(spec)) {
        MeasureSpec.EXACTLY -> MeasureSpec.getSize(spec)
        MeasureSpec.AT_MOST -> if (asked == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.getSize(spec) else 0
        else -> 0
    }
}

/** A layout policy choosing a frame; used by Box, Surface and the like. */
open class FrameMeasurePolicy(private val gravity: Int = -1) : MeasurePolicy {
    override fun configure(view: ViewGroup) {
        if (gravity != -1 && view is BoxLayout) view.contentGravity = gravity
    }
}
