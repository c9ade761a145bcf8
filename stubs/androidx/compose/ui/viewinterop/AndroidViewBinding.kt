// Stand-in for Compose's AndroidViewBinding (ui-viewbinding): the binding the factory inflates (once,
// kept in the composition) has its root view placed where it is called; update runs on every pass.
@file:JvmName("AndroidViewBindingKt")
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val c = ComposerImpl.current()
    layoutNode(BoxMeasurePolicy(Alignment.TopStart, false), modifier, factory.javaClass) {
        val holder = c.currentParent()
        val binding = c.rememberAt("AndroidViewBinding", emptyArray()) { factory(LayoutInflater.from(c.context), holder, false) }
        val view = binding.root
        c.emit(view.javaClass) { (view.parent as? ViewGroup)?.removeView(view); view }
        binding.update()
    }
}
