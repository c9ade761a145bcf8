/*
 * Fills a lazy list with one row per ScanResult, passing each row's inputs through to
 * SheetItemLambda. An empty list adds no rows.
 */
package app.bottomsheet

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.bluetooth.DeviceConnection
import app.model.promo.ScanResult
import app.ui.screens.ListIndexLambda
import kotlinx.coroutines.CoroutineScope

class SheetListBuilder(
    private val items: List<ScanResult>,
    private val context: Context,
    private val options: DeviceConnection,
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedState: MutableState<*>,
    private val pendingState: MutableState<*>,
    private val pickedState: MutableState<*>,
    private val dialogState: MutableState<*>
) :
    (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        val listScope = obj as LazyListScope
        val size = items.size
        // This supplies the content type for each index; no key function is given, so rows are
        // identified by position.
        val listIndex = ListIndexLambda(6, items)
        // The row drawer is wrapped as a tracked composable lambda. A new SheetItemLambda with the
        // current inputs is made every time this builder runs, and rows receive indices 0 to size
        // minus one.
        listScope.items(size, null, listIndex, composableLambdaInstance(-632812321, true, SheetItemLambda(
            items,
            context,
            options,
            enabled,
            onSelect,
            onDismiss,
            launcher,
            scope,
            sheetState,
            selectedState,
            pendingState,
            pickedState,
            dialogState
        )))
        return Unit
    }
}
