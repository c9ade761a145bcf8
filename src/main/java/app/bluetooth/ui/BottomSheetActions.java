package app.bluetooth.ui;

import androidx.compose.material.ModalBottomSheetState;

import app.bottomsheet.ShowBottomSheetAsync;
import app.function.OneArgFunction;
import app.room.ui.HideBottomSheetAsync;
import app.unsigned.Unit;
import coroutines.AsyncKt;
import coroutines.CoroutineScope;

/**
 * Tap callback that launches sheet work on scope and returns without waiting for it.
 */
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
        // 0 runs SheetCloseAction, 1 shows the sheet, and 2 or any other value hides it. The
        // offset argument is ignored.
        switch (classType) {
            case 0:
                AsyncKt.launch(scope, null, new SheetCloseAction(sheetState, null), 3);
                break;
            case 1:
                AsyncKt.launch(scope, null, new ShowBottomSheetAsync(sheetState, null), 3);
                break;
            case 2:
            default:
                AsyncKt.launch(scope, null, new HideBottomSheetAsync(sheetState, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
