// Stand-in for Compose foundation's Canvas (source form): a plain Android view whose onDraw runs
// the composable's DrawScope block on the view's canvas and size.
@file:JvmName("CanvasKt")
package androidx.compose.foundation

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The view a Canvas places: it draws with the latest onDraw block. */
class DrawView(context: Context) : View(context) {
    var onDrawBlock: (DrawScope.() -> Unit)? = null

    override fun onDraw(canvas: android.graphics.Canvas) {
        val block = onDrawBlock ?: return
        val ctx = DrawContext(AndroidCanvas(canvas), Size(width.toFloat(), height.toFloat()))
        val metrics = resources.displayMetrics
        val scope = object : DrawScope {
            override val drawContext = ctx
            override val density = metrics.density
            override val fontScale = resources.configuration.fontScale
        }
        scope.block()
    }
}

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    val v = ComposerImpl.current().emit(DrawView::class.java) { DrawView(it) }
    v.onDrawBlock = onDraw
    v.invalidate()
    ModifierTarget.apply(v, modifier)
}
