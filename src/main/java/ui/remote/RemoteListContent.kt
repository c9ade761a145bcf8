/*
 * Fills a lazy list with one entry per ScanResult in items. listScope.d receives the item count, a
 * ListIndexLambda over the same list and a RemoteListItemContent. That content object carries the
 * room id, the view model, the click callback and both dialog states.
 */
package ui.remote

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.ui.screens.ListIndexLambda
import app.model.promo.ScanResult
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel

class RemoteListContent(
    val items: List<ScanResult>,
    val roomId: Int,
    val optionMenu: UserRemoteViewModel,
    val onItemClicked: (Boolean) -> Unit,
    val showDialog: MutableState<Boolean>,
    val selectedItem: MutableState<RemoteItem?>,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        val list = items
        val count = list.size
        // ListIndexLambda is built from the same list whose size was read, so count and index
        // lookup refer to one snapshot of items.
        val listIndex = ListIndexLambda(12, list)
        val viewModel = optionMenu
        val selected = selectedItem
        val room = roomId
        val onItem = onItemClicked
        val show = showDialog
        val itemContent = RemoteListItemContent(list, room, viewModel, onItem, show, selected)
        listScope.d(count, null, listIndex, ComposableLambdaImpl(-632812321, itemContent, true))
    }
}
