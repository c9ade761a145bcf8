// Stand-in for Compose's ComposeView: a FrameLayout that hosts one composition (see ComposerImpl).
// It composes when content is set and again on every state change; the composition is disposed
// when the view leaves its window (and made anew if it comes back).
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var composer: ComposerImpl? = null
    private var content: ((Composer) -> Unit)? = null
    private var wasAttached = false

    /** Sets the source-form content and composes it. */
    fun setContent(content: () -> Unit) = setComposerContent { content() }

    /** Sets compiled-form content (called with the composer and a changed mask) and composes it. */
    fun setComposerContent(content: (Composer) -> Unit) {
        this.content = content
        composer().setContent(content)
    }

    private fun composer(): ComposerImpl {
        val existing = composer
        if (existing != null && !existing.isDisposed) return existing
        val made = ComposerImpl(context, this) { rootCompositionLocals(this) }
        composer = made
        return made
    }

    /** Composes now (tests and the start command may call it after changing outside state). */
    fun recompose() { composer?.compose() }

    fun disposeComposition() {
        composer?.dispose()
        composer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val c = content
        if (wasAttached && composer == null && c != null) composer().setContent(c)
        wasAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    companion object {
        /** The view-tag key compiled-form code reads (`ComposeView.k`). */
        @JvmField val k: Int = 0x7f7f0010
    }
}
