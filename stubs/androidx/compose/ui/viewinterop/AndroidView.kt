// Stand-in for Compose's AndroidView: the view made by the factory (once, kept in the composition)
// is placed where it is called; update runs on every pass.
@file:JvmName("AndroidViewFns")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.layout.BoxLayout

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val c = ComposerImpl.current()
    layoutNode(BoxMeasurePolicy(Alignment.TopStart, false), modifier, factory.javaClass) {
        val holder = c.currentParent()
        @Suppress("UNCHECKED_CAST")
        val view = c.rememberAt("AndroidView", emptyArray()) {
            // As in Compose's view holder, a view that brings no layout params wraps its content.
            factory(c.context).also { if (it.layoutParams == null) it.layoutParams = ViewGroup.LayoutParams(-2, -2) }
        } as T
        c.emit(view.javaClass) { (view.parent as? ViewGroup)?.removeView(view); view }
        update(view)
    }
}

object AndroidView_androidKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        AndroidView({ ctx: Context -> androidx.compose.runtime.internal.Lambdas.invoke1(factory, ctx) as View }, modifier ?: Modifier) { v: View ->
            if (update != null) androidx.compose.runtime.internal.Lambdas.invoke1(update, v)
        }
    }
}

