/*
 * A pointer-input handler that passes TapGestureDetectorKt.f a BottomSheetActions built with the
 * same scope and sheet state. That callback gets classType 0, 1, or 2 for any other value. The
 * handler hands back the suspension marker when that call suspends and Unit otherwise.
 */
package app.bluetooth.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class TapGestureHandler implements PointerInputEventHandler
{
    public final int classType;
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public TapGestureHandler(CoroutineScope scope, ModalBottomSheetState sheetState, int classType)
    {
        this.classType = classType;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation cont)
    {
        CoroutineScope coroutineScope = scope;
        ModalBottomSheetState state = sheetState;
        Object result;
        switch (classType) {
            case 0:
                result = TapGestureDetectorKt.f(pointerScope, null, new BottomSheetActions(coroutineScope, state, 0), cont, 7);
                break;
            case 1:
                result = TapGestureDetectorKt.f(pointerScope, null, new BottomSheetActions(coroutineScope, state, 1), cont, 7);
                break;
            default:
                // Any classType other than 0 or 1 becomes 2, which BottomSheetActions handles the
                // same way as its default.
                result = TapGestureDetectorKt.f(pointerScope, null, new BottomSheetActions(coroutineScope, state, 2), cont, 7);
                break;
        }
        // COROUTINE_SUSPENDED must be passed through unchanged; any other result is replaced with
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
