/*
 * Builds a no-argument callback that picks one of fourteen switch branches by an integer kind. The
 * constructor stores a coroutine scope, a ModalBottomSheetState and the kind. Each branch wraps
 * the sheet state in a suspend block or an action object, hands it with the scope to B_2.t and
 * returns A_2.a. Kinds 5 and 11 also report an analytics event through AppEventBridge.
 */
package app.remote.ui2;

import C4.B_2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.unsigned.A_2;
import app.devicescan.ui.SheetHideEffectKt;
import app.devicescan.ui.SheetOpenCoroutineKt;
import app.room.ui.HideBottomSheetKt;
import app.room.ui.HideBottomSheetOnceKt;
import ui.remote.SheetExpandAction;
import app.bridge2.AppEventBridge;
import ui.remote.SheetShowAction;
import ui.remote.SheetHideAction;

public final class BottomSheetActionLauncher implements Function0<Object> {

    /**
     * Chooses the branch in invoke. Values 0 to 12 each have a case, and any other value, negative
     * ones included, takes the default SheetHideAction path. Because the field is final, one
     * instance behaves the same on every call.
     */
    public final int kind;

    /**
     * Every block or action built in invoke captures this state, so all launches from one instance
     * act on the same sheet.
     */
    public final ModalBottomSheetState sheetState;

    public final CoroutineScope scope;

    /**
     * The second argument, named continuation, is the sheet state and is stored in sheetState.
     */
    public BottomSheetActionLauncher(
            CoroutineScope scope,
            ModalBottomSheetState continuation,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = continuation;
    }

    @Override
    public final Object invoke() {
        // Each kind launches its own sheet coroutine in the scope
        switch (kind)
        {
            case 0:{
                // Only this lambda forwards the scope argument s, building a new
                // SheetHideCoroutine on each run; the other lambdas ignore s and pass just the
                // sheet state and the continuation.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> session = (s, c) -> new SheetHideCoroutine(this.sheetState).invoke(s, c);

                B_2.t(this.scope, null, session, 3);
                return A_2.a;
            }
            case 1: {
                Function2<CoroutineScope, Continuation<? super Unit>, Object> statePath = (s, c) -> ShowSheetActionKt.ShowSheetAction(this.sheetState, c);

                B_2.t(this.scope, null, statePath, 3);
                return A_2.a;
            }

            case 2: {
                Function2<CoroutineScope, Continuation<? super Unit>, Object> code = (s, c) -> HideSheetActionKt.HideSheetAction(this.sheetState, c);

                B_2.t(this.scope, null, code, 3);
                return A_2.a;
            }
            case 3:{
                Function2<CoroutineScope, Continuation<? super Unit>, Object> version = (s, c) -> HideSheetAltActionKt.HideSheetAltAction(this.sheetState, c);

                B_2.t(this.scope, null, version, 3);
                return A_2.a;
            }
            case 4:{
                // Kinds 4 and 9 run the same SheetHideEffect block.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> year = (s, c) -> SheetHideEffectKt.SheetHideEffect(this.sheetState, c);

                B_2.t(this.scope, null, year, 3);
                return A_2.a;
            }
            case 5:{
                // Kinds 5, 6 and 8 launch the same SheetOpenCoroutine block; kind 5 differs only
                // in the analytics call that follows it.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> month = (s, c) -> SheetOpenCoroutineKt.SheetOpenCoroutine(this.sheetState, c);

                B_2.t(this.scope, null, month, 3);
                AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "bt_help");

                return A_2.a;
            }
            case 6:{
                Function2<CoroutineScope, Continuation<? super Unit>, Object> day = (s, c) -> SheetOpenCoroutineKt.SheetOpenCoroutine(this.sheetState, c);

                B_2.t(this.scope, null, day, 3);
                return A_2.a;
            }
            case 7:{
                // Kinds 7 and 12 and the default branch pass a ready-made action object instead of
                // a lambda, built afresh from the sheet state on each call.
                SheetExpandAction hour = new SheetExpandAction(this.sheetState);

                B_2.t(this.scope, null, hour, 3);
                return A_2.a;
            }
            case 8:{
                Function2<CoroutineScope, Continuation<? super Unit>, Object> minute = (s, c) -> SheetOpenCoroutineKt.SheetOpenCoroutine(this.sheetState, c);

                B_2.t(this.scope, null, minute, 3);
                return A_2.a;
            }
            case 9:{
                Function2<CoroutineScope, Continuation<? super Unit>, Object> second = (s, c) -> SheetHideEffectKt.SheetHideEffect(this.sheetState, c);

                B_2.t(this.scope, null, second, 3);
                return A_2.a;
            }
            case 10:{
                Function2<CoroutineScope, Continuation<? super Unit>, Object> tag = (s, c) -> HideBottomSheetKt.hideBottomSheet(this.sheetState, c);

                B_2.t(this.scope, null, tag, 3);
                return A_2.a;
            }
            case 11:{
                // Unlike kind 5, this branch sends its event before the sheet block is handed to
                // B_2.t, so the event goes out even if that call throws.
                AppEventBridge.getInstance().sendAnalytics("Room Screen", "rooms_room_menu_settings_cancel");

                Function2<CoroutineScope, Continuation<? super Unit>, Object> brand = (s, c) -> HideBottomSheetOnceKt.hideBottomSheetOnce(this.sheetState, c);

                B_2.t(this.scope, null, brand, 3);

                return A_2.a;
            }
            case 12:{
                SheetShowAction device = new SheetShowAction(this.sheetState);

                B_2.t(this.scope, null, device, 3);
                return A_2.a;
            }

            default:
                SheetHideAction protocol = new SheetHideAction(this.sheetState);

                B_2.t(this.scope, null, protocol, 3);
                return A_2.a;

        }

    }
}
