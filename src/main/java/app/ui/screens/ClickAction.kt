package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/**
 * The close button of a search bar: hides the search field held by searchState and takes the
 * focus off it. title and kind key the bar it belongs to.
 */
class ClickAction(
    private val title: String,
    private val searchState: MutableState<*>,
    private val focusManager: FocusManager,
    private val kind: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (searchState as MutableState<Boolean>).value = false
        focusManager.clearFocus()
        return Unit
    }
}
