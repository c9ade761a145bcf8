// Stand-in for Compose's Modifier: an ordered chain of elements. Elements that are ViewModifier
// change the plain Android view a composable places (size, padding, background, clicks ...).
package androidx.compose.ui

import android.view.View

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    companion object Companion : ModifierCompanionFields(), Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"

        /** fillMaxWidth(fraction) as compiled-form Kotlin calls it on the companion. */
        fun g(fraction: Float): Modifier = androidx.compose.foundation.layout.SizeKt.g(this, fraction)
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
}

/** A modifier element that changes the Android view it lands on. */
interface ViewModifier : Modifier.Element {
    fun applyTo(target: ModifierTarget)
}

/** What a modifier chain asks of one view; [commit] hands it to the view. */
class ModifierTarget(val view: View) {
    val density: Float = view.resources.displayMetrics.density
    var width: Int = WRAP
    var height: Int = WRAP
    var weight: Float = 0f
    var gravity: Int = -1
    var paddingLeft = 0f
    var paddingTop = 0f
    var paddingRight = 0f
    var paddingBottom = 0f
    var background: Int? = null
    var alpha = 1f
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    var clickEnabled = true
    var contentDescription: CharSequence? = null
    var tag: Any? = null
    val attached = ArrayList<(View) -> Unit>()

    fun px(dp: Float): Int = Math.round(dp * density)

    fun commit() {
        view.setPadding(px(paddingLeft), px(paddingTop), px(paddingRight), px(paddingBottom))
        background?.let { view.setBackgroundColor(it) }
        view.alpha = alpha
        val click = onClick
        if (click != null) {
            view.setOnClickListener { if (clickEnabled) click() }
            view.isClickable = clickEnabled
        } else if (view.hasOnClickListeners() && view.getTag(CLICK_TAG) == true) {
            view.setOnClickListener(null)
            view.isClickable = false
        }
        view.setTag(CLICK_TAG, click != null)
        val longClick = onLongClick
        if (longClick != null) view.setOnLongClickListener { longClick(); true }
        if (contentDescription != null) view.contentDescription = contentDescription
        if (tag != null) view.setTag(TEST_TAG, tag)
        val parent = view.parent
        val lp: android.view.ViewGroup.LayoutParams = when (parent) {
            is android.widget.LinearLayout -> android.widget.LinearLayout.LayoutParams(width, height, weight).also {
                if (gravity != -1) it.gravity = gravity
            }
            is android.widget.FrameLayout -> android.widget.FrameLayout.LayoutParams(width, height).also {
                if (gravity != -1) it.gravity = gravity
            }
            else -> android.view.ViewGroup.LayoutParams(width, height)
        }
        view.layoutParams = lp
        for (a in attached) a(view)
    }

    companion object {
        const val WRAP = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        const val MATCH = android.view.ViewGroup.LayoutParams.MATCH_PARENT
        /** View tag keys (resource-id-like constants owned by this stand-in). */
        const val CLICK_TAG = 0x7f7f0001
        const val TEST_TAG = 0x7f7f0002

        /** Applies [modifier] to [view] (after the view is in its parent). */
        @JvmStatic
        fun apply(view: View, modifier: Modifier?) {
            val t = ModifierTarget(view)
            modifier?.foldIn(Unit) { _, e -> if (e is ViewModifier) e.applyTo(t) }
            t.commit()
        }
    }
}

/** A modifier element built from a lambda. */
class SimpleViewModifier(private val block: ModifierTarget.() -> Unit) : ViewModifier {
    override fun applyTo(target: ModifierTarget) = target.block()
}

/** A modifier element kept only for what it is (no effect on the plain view). */
class InertModifier(val what: Any?) : Modifier.Element

fun Modifier.viewModifier(block: ModifierTarget.() -> Unit): Modifier = this then SimpleViewModifier(block)

/** Marks the view selected (tabs, navigation items). */
fun viewModifierSelected(modifier: Modifier, selected: Boolean): Modifier =
    modifier.viewModifier { attached.add { it.isSelected = selected } }
