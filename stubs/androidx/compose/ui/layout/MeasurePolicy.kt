// Stand-in for Compose's MeasurePolicy: here it only tells which plain view group a layout node
// becomes (Column = vertical LinearLayout, Row = horizontal LinearLayout, otherwise FrameLayout),
// and those views lay their children out as Compose's policies would.
package androidx.compose.ui.layout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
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
internal fun filled(spec: Int, asked: Int?, fraction: Any? = null) =
    if (asked == ViewGroup.LayoutParams.MATCH_PARENT && View.MeasureSpec.getMode(spec) != View.MeasureSpec.UNSPECIFIED &&
        (fraction != null || View.MeasureSpec.getMode(spec) == View.MeasureSpec.AT_MOST))
        View.MeasureSpec.makeMeasureSpec(Math.round(View.MeasureSpec.getSize(spec) * ((fraction as? Float) ?: 1f)), View.MeasureSpec.EXACTLY)
    else spec

/** View tags (resource-id-like constants owned by this stand-in): an aspectRatio modifier's ratio, a fillMax modifier's fractions. */
const val ASPECT_RATIO_TAG = 0x7f7f0012
const val WIDTH_FRACTION_TAG = 0x7f7f0013
const val HEIGHT_FRACTION_TAG = 0x7f7f0014

/**
 * A node's measure specs as Compose would constrain it: filled (see [filled]), and with an
 * aspect ratio, the height that its width gives.
 */
internal fun ViewGroup.specs(width: Int, height: Int): Pair<Int, Int> {
    val w = filled(width, layoutParams?.width, getTag(WIDTH_FRACTION_TAG))
    var h = filled(height, layoutParams?.height, getTag(HEIGHT_FRACTION_TAG))
    val ratio = getTag(ASPECT_RATIO_TAG) as? Float
    if (ratio != null && View.MeasureSpec.getMode(w) == View.MeasureSpec.EXACTLY) {
        val asked = Math.round(View.MeasureSpec.getSize(w) / ratio)
        val room = if (View.MeasureSpec.getMode(h) == View.MeasureSpec.UNSPECIFIED) asked else View.MeasureSpec.getSize(h)
        h = View.MeasureSpec.makeMeasureSpec(minOf(asked, room), View.MeasureSpec.EXACTLY)
    }
    return Pair(w, h)
}

/** A scroll modifier's or lazy list's scrolling of a node's children by drag, along one axis. */
class DragScroll(private val view: ViewGroup, private val vertical: () -> Boolean) {
    var enabled = false
    private var last = 0f

    private fun along(e: MotionEvent) = if (vertical()) e.y else e.x

    fun intercept(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) last = along(e)
        return enabled && e.actionMasked == MotionEvent.ACTION_MOVE &&
            abs(along(e) - last) > ViewConfiguration.get(view.context).scaledTouchSlop
    }

    fun touch(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_MOVE) {
            val v = view
            val end = (0 until v.childCount).maxOfOrNull { v.getChildAt(it).let { c -> if (vertical()) c.bottom else c.right } } ?: 0
            val room = if (vertical()) end + v.paddingBottom - v.height else end + v.paddingRight - v.width
            val to = ((if (vertical()) v.scrollY else v.scrollX) + (last - along(e)).toInt()).coerceIn(0, max(0, room))
            if (vertical()) v.scrollTo(v.scrollX, to) else v.scrollTo(to, v.scrollY)
        }
        last = along(e)
        return true
    }

    /** The specs a node's children are measured in: when it scrolls, unbounded along the axis. */
    fun content(w: Int, h: Int): Pair<Int, Int> {
        val free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        return if (!enabled) Pair(w, h) else if (vertical()) Pair(w, free) else Pair(free, h)
    }

    /** Ends the measure of a node that scrolls: its own size is what its specs [w] and [h] allow. */
    fun resolve(w: Int, h: Int, measured: (Int, Int) -> Unit) {
        if (!enabled) return
        if (vertical()) measured(view.measuredWidth, View.resolveSize(view.measuredHeight, h))
        else measured(View.resolveSize(view.measuredWidth, w), view.measuredHeight)
    }
}

/** The view of a Box-like node: children without an align modifier take the Box's content alignment. */
open class BoxLayout(context: Context) : FrameLayout(context) {
    var contentGravity = Gravity.TOP or Gravity.START
    val scroll = DragScroll(this) { true }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val (w, h) = specs(widthSpec, heightSpec)
        val (contentW, contentH) = scroll.content(w, h)
        super.onMeasure(contentW, contentH)
        scroll.resolve(w, h, ::setMeasuredDimension)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val lp = getChildAt(i).layoutParams as LayoutParams
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = contentGravity
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onInterceptTouchEvent(e: MotionEvent) = scroll.intercept(e)
    override fun onTouchEvent(e: MotionEvent) = if (scroll.enabled) scroll.touch(e) else super.onTouchEvent(e)
}

/**
 * The view of a Column, Row or lazy list. As in Compose, a weighted child makes it fill the room
 * along its axis, and a child that fills across the axis the room across it; when it scrolls (lazy
 * lists, verticalScroll) its children are measured unbounded along the axis and a drag scrolls them.
 */
open class LinearNode(context: Context, vertical: Boolean) : LinearLayout(context) {
    val scroll = DragScroll(this) { orientation == VERTICAL }

    private var spread = Arrangement.Spread.NONE

    init { orientation = if (vertical) VERTICAL else HORIZONTAL }

    /** Takes an arrangement: [spacing] between the children (as a blank divider), or the free room [spread] around them. */
    fun arrange(spread: Arrangement.Spread, spacing: Dp?) {
        this.spread = spread
        val px = Math.round((spacing?.value ?: 0f) * resources.displayMetrics.density)
        if (px == 0) { showDividers = SHOW_DIVIDER_NONE; return }
        if ((dividerDrawable as? GradientDrawable)?.intrinsicWidth != px) {
            dividerDrawable = GradientDrawable().apply { setSize(px, px); setColor(Color.TRANSPARENT) }
        }
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val shown = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        if (spread == Arrangement.Spread.NONE || shown.isEmpty()) return
        val vertical = orientation == VERTICAL
        val used = shown.sumOf { if (vertical) it.height else it.width }
        val free = (if (vertical) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight) - used
        if (free <= 0) return
        val n = shown.size
        val (first, gap) = when (spread) {
            Arrangement.Spread.BETWEEN -> if (n == 1) Pair(0f, 0f) else Pair(0f, free / (n - 1f))
            Arrangement.Spread.EVENLY -> Pair(free / (n + 1f), free / (n + 1f))
            else -> Pair(free / n / 2f, free / n.toFloat())
        }
        shown.forEachIndexed { i, child ->
            val by = Math.round(first + i * gap)
            if (vertical) child.offsetTopAndBottom(by) else child.offsetLeftAndRight(by)
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val vertical = orientation == VERTICAL
        val (own, ownH) = specs(widthSpec, heightSpec)
        var (w, h) = scroll.content(own, ownH)
        val shown = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        val weighted = shown.any { (it.layoutParams as? LayoutParams)?.weight ?: 0f > 0f }
        // A child that fills across the axis takes all the room offered, so the node is that wide (or high).
        val filledAcross = shown.any { (if (vertical) it.layoutParams?.width else it.layoutParams?.height) == LayoutParams.MATCH_PARENT }
        val exactly = { spec: Int -> MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) }
        if ((if (vertical) weighted else filledAcross) && MeasureSpec.getMode(h) == MeasureSpec.AT_MOST) h = exactly(h)
        if ((if (vertical) filledAcross else weighted) && MeasureSpec.getMode(w) == MeasureSpec.AT_MOST) w = exactly(w)
        super.onMeasure(w, h)
        scroll.resolve(own, ownH, ::setMeasuredDimension)
    }

    override fun onInterceptTouchEvent(e: MotionEvent) = scroll.intercept(e)
    override fun onTouchEvent(e: MotionEvent) = if (scroll.enabled) scroll.touch(e) else super.onTouchEvent(e)
}

/** The view of a Column node. */
open class ColumnLayout(context: Context) : LinearNode(context, true)

/** The view of a Row node. */
open class RowLayout(context: Context) : LinearNode(context, false)

/** The view of a lazy list or grid (all items are composed); it scrolls. */
open class LazyListLayout(context: Context, vertical: Boolean) : LinearNode(context, vertical) {
    init { scroll.enabled = true }
}

/** A Spacer or Divider: as in Compose, it has no size of its own beyond what its modifiers give it. */
class SpacerView(context: Context) : View(context) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) =
        setMeasuredDimension(size(widthSpec, layoutParams?.width, getTag(WIDTH_FRACTION_TAG)),
            size(heightSpec, layoutParams?.height, getTag(HEIGHT_FRACTION_TAG)))

    private fun size(spec: Int, asked: Int?, fraction: Any?): Int {
        val filled = filled(spec, asked, fraction)
        return if (MeasureSpec.getMode(filled) == MeasureSpec.EXACTLY) MeasureSpec.getSize(filled) else 0
    }
}

/** A layout policy choosing a frame; used by Box, Surface and the like. */
open class FrameMeasurePolicy(private val gravity: Int = -1) : MeasurePolicy {
    override fun configure(view: ViewGroup) {
        if (gravity != -1 && view is BoxLayout) view.contentGravity = gravity
    }
}
