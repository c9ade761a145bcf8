/*
 * A one-argument callback that launches a sheet action on the captured coroutine scope, choosing
 * SheetHideAction or SheetCollapseAction by classType, and returns Unit. TapGestureHandler builds
 * one with classType 0, 1 or 2.
 */
package app.bluetooth.ui;

import androidx.compose.material.ModalBottomSheetState;

import app.function.OneArgFunction;
import coroutines.AsyncKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ui.remote.SheetCollapseAction;
import ui.remote.SheetHideAction;

public final class BottomSheetActions implements OneArgFunction
{
    public final int classType;
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public BottomSheetActions(CoroutineScope scope, ModalBottomSheetState sheetState, int classType)
    {
        this.classType = classType;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object offset)
    {
        // 0 closes the sheet, 1 shows it, and 2 or any other value hides it. The
        // offset argument is ignored.
        switch (classType) {
            case 0:
                // Types 0, 2 and any other value launch SheetHideAction, and only type 1 launches
                // SheetCollapseAction. The null and the 3 are passed to AsyncKt.launch as given.
                AsyncKt.launch(scope, null, new SheetHideAction(sheetState), 3);
                break;
            case 1:
                AsyncKt.launch(scope, null, new SheetCollapseAction(sheetState), 3);
                break;
            case 2:
            default:
                AsyncKt.launch(scope, null, new SheetHideAction(sheetState), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
