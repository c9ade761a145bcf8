// Stand-in for Compose's FocusManager / FocusRequester / FocusState: focus goes to the plain views.
package androidx.compose.ui.focus

interface FocusManager {
    fun clearFocus(force: Boolean = false)

    /** clearFocus(force) under its obfuscated name. */
    fun t(force: Boolean) = clearFocus(force)

}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean get() = isFocused
    val isCaptured: Boolean get() = false
}

class FocusRequester {
    internal var view: android.view.View? = null

    fun requestFocus() { view?.requestFocus() }

    companion object {
        /** requestFocus(requester) under its obfuscated name. */
        @JvmStatic fun c(requester: FocusRequester) = requester.requestFocus()
    }
}
