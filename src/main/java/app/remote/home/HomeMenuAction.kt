package app.remote.home

import androidx.compose.runtime.MutableState

/**
 * An entry of a remote's dropdown menu: closes the menu, then hands the menu's item (a RemoteItem
 * on the home list, a ScanResult on the remote list) to the entry's action.
 */
class HomeMenuAction(
    private val onAction: (Any?) -> Any?,
    private val item: Any,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = false
        onAction.invoke(item)
    }
}
