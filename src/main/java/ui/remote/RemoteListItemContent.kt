/*
 * Renders one list row. invoke takes the row position from its second argument, looks up that
 * ScanResult, and hands it to RemoteItemCard with a remembered RemoteAddedHandler and two
 * NoOpAction values.
 */
package ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.function.FourArgFunction
import app.function.OneArgFunction
import app.model.promo.ScanResult
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel

class RemoteListItemContent(
    private val items: List<ScanResult>,
    private val index: Int,
    private val viewModel: UserRemoteViewModel,
    private val onItemClick: (Boolean) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val selectedState: MutableState<RemoteItem?>
) : FourArgFunction {

    @Composable
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any) {

        // The position must be an Int in 0 until items.size, or the cast or the lookup throws.
        val item: ScanResult = items[p2 as Int]
        val numPadBtnHandlerFor = remember(index, viewModel, onItemClick) {
            RemoteAddedHandler(index, selectedState, showDialog, viewModel, onItemClick)
        }
        // Without keys, these values are fetched once per row and kept across recompositions.
        val remember1 = remember { NoOpAction.kindZero }
        val remember2 = remember { NoOpAction.kindOne }

        RemoteItemCard(item, numPadBtnHandlerFor, remember1, remember2, currentComposer, 0);

    }
}
