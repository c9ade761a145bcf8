/*
 * Supplies composable content for a modal bottom sheet, with kind choosing what to draw. The first
 * constructor sets kind 2, which lays out a ModalBottomSheetLayout holding a menu sheet and main
 * content built from the label, view model and states. The second constructor takes kind 0 or 1
 * and draws a RoomEditor for the selected remote, with three callbacks kept in the composer's
 * remember slots; the kind picks which setter, launcher type and callback kind are built. The two
 * modes share fields, so context and key hold different things depending on which constructor ran.
 */
package app.bottomsheet

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.bluetooth.ui.SheetCallback
import app.model4.RemoteItem
import app.nativead.DeviceConnectionViewModel
import remote.ui.RoomEditor
import app.remote.ui2.BottomSheetActionLauncher
import app.remote.ui2.SheetLayoutContent
import app.remote.ui2.SheetMenuContent
import app.state.ItemListState
import app.ui.UserRemoteState
import app.ui.UserRemoteViewModel
import app.ui3.StateSetterLambda
import kotlinx.coroutines.CoroutineScope
import ui.remote.StateSetter

// kind 0 and 1 render the sheet contents, kind 2 renders the bottom sheet layout itself
class SheetLayoutLambda : (Any?, Any?, Any?) -> Any {
    /**
     * Only 0 and 1 reach the editor branch; any other value, including one passed to the second
     * constructor, takes the layout branch.
     */
    private val kind: Int
    private val sheetState: ModalBottomSheetState
    /**
     * This is set only by the first constructor and is null otherwise.
     */
    private val context: Any?
    private val scope: CoroutineScope
    /**
     * This holds the String label for kind 2 and the target MutableState for kinds 0 and 1; each
     * branch casts it to its own type.
     */
    private val key: Any?
    private val listState: MutableState<*>
    private val valueState: MutableState<*>
    /**
     * This is null for kind 2; the editor branch dereferences it with !!, so the second
     * constructor must supply it.
     */
    private val itemsState: MutableState<*>?
    private val viewModel: ViewModel

    constructor(
        sheetState: ModalBottomSheetState,
        context: Context,
        scope: CoroutineScope,
        key: String,
        listState: MutableState<*>,
        viewModel: DeviceConnectionViewModel,
        valueState: MutableState<*>
    ) {
        kind = 2
        this.sheetState = sheetState
        this.context = context
        this.scope = scope
        this.key = key
        this.listState = listState
        this.viewModel = viewModel
        this.valueState = valueState
        this.itemsState = null
    }

    constructor(
        listState: MutableState<*>,
        valueState: MutableState<*>,
        itemsState: MutableState<*>,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        viewModel: UserRemoteViewModel,
        targetState: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        this.listState = listState
        this.valueState = valueState
        this.itemsState = itemsState
        this.scope = scope
        this.sheetState = sheetState
        this.viewModel = viewModel
        this.context = null
        this.key = targetState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0, 1 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips when bit 0 is clear and bit 16 is set, for example changed = 16 while the
                // composer is skipping; changed = 17 redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = listState.value as UserRemoteState
                    val list = state.userRemotesWithName
                    // While the user remote list is still null nothing is drawn, and none of the
                    // remember groups below are entered.
                    if (list != null) {
                        // The selected value must be a non-null RemoteItem, or the cast throws.
                        val item = valueState.value as RemoteItem
                        val content = itemsState!!.value as ItemListState
                        val into = content.items
                        composer.startReplaceGroup(5004770)
                        var calc = composer.rememberedValue()
                        // The setter is created once on the first composition and never rebuilt,
                        // since nothing is checked for change.
                        if (calc === Composer.Empty) {
                            val target = key as MutableState<*>
                            calc = if (kind == 0) StateSetterLambda(16, target)
                            else StateSetter(3, target)
                            composer.updateRememberedValue(calc)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1633490746)
                        // This is rebuilt only when scope or sheetState is a different instance;
                        // kind 0 uses type 9 and kind 1 uses type 13.
                        val kmInvalid = composer.changedInstance(scope) or composer.changedInstance(sheetState)
                        var kmFn = composer.rememberedValue()
                        if (kmInvalid || kmFn === Composer.Empty) {
                            kmFn = if (kind == 0) BottomSheetActionLauncher(scope = scope, sheetState = sheetState, typeId = 9)
                            else BottomSheetActionLauncher(scope = scope, sheetState = sheetState, typeId = 13)
                            composer.updateRememberedValue(kmFn)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1746271574)
                        val remoteViewModel = viewModel as UserRemoteViewModel
                        // The view model is also tracked, so a new UserRemoteViewModel instance
                        // rebuilds the callback, with SheetCallback kind 1 for kind 0 or kind 2
                        // for kind 1.
                        val objInvalid = composer.changedInstance(remoteViewModel) or
                            composer.changedInstance(scope) or
                            composer.changedInstance(sheetState)
                        var objFn = composer.rememberedValue()
                        if (objInvalid || objFn === Composer.Empty) {
                            objFn = if (kind == 0) SheetCallback(viewModel = remoteViewModel, scope = scope, sheetState = sheetState, kind = 1)
                            else SheetCallback(viewModel = remoteViewModel, scope = scope, sheetState = sheetState, kind = 2)
                            composer.updateRememberedValue(objFn)
                        }
                        composer.endReplaceGroup()
                        RoomEditor(
                            item,
                            into,
                            list,
                            calc as (Any?) -> Unit,
                            kmFn as () -> Unit,
                            objFn as (Any?) -> Unit,
                            composer,
                            3072,
                            0
                        )
                    }
                }
                return Unit
            }
            else -> {
                val boxScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Record whether the scope changed unless the caller already did
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed
                // Skips when bit 0 is clear and the bits 2 and 16 are set: changed = 16 with an
                // unchanged scope gives 16 or 2 = 18, so nothing is redrawn.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box's maximum width is passed down as the constraints for the main
                    // content.
                    val constraints = boxScope.maxWidth
                    val primary = MaterialTheme.colors.primary
                    // Only the top two corners are rounded, by 20 dp; the bottom edge stays
                    // square.
                    val shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                    // Nothing here is remembered, so the menu and content lambdas are built anew
                    // on every recomposition of this branch.
                    ModalBottomSheetLayout(
                        sheetContent = SheetMenuContent(
                            context as android.content.Context,
                            scope,
                            sheetState,
                            0
                        ),
                        sheetState = sheetState,
                        sheetShape = shape,
                        sheetBackgroundColor = primary,
                        content = SheetLayoutContent(
                            constraints = constraints,
                            label = key as String,
                            listState = listState,
                            viewModel = viewModel as DeviceConnectionViewModel,
                            context = context as android.content.Context,
                            scope = scope,
                            sheetState = sheetState,
                            valueState = valueState
                        )
                    )
                }
                return Unit
            }
        }
    }
}
