package app.remote.ui2;

import C4.B_2;
import C4.z;

import androidx.compose.material.ModalBottomSheetState;

import app.unsigned.A_2;
import app.devicescan.ui.SheetHideEffect;
import app.devicescan.ui.SheetOpenCoroutine;
import app.bluetooth.ui.SheetOpenAction;
import app.bluetooth.ui.SheetExpandAction;
import app.bottomsheet.BottomSheetShowAction;
import app.bottomsheet.BottomSheetHideAction;
import app.room.ui.HideBottomSheet;
import app.room.ui.HideBottomSheetOnce;
import app.bridge2.AppEventBridge;
import ui.remote.SheetShowAction;
import ui.remote.SheetHideAction;

/**
 * Maps each kind to its own sheet coroutine type. Every coroutine acts on the same sheetState
 * within scope.
 */
public final class BottomSheetActionLauncher implements s4.a_2 {

    public final int kind;

    public final ModalBottomSheetState sheetState;

    public final z scope;

    /**
     * The continuation parameter is the sheet state, not a coroutine continuation.
     */
    public BottomSheetActionLauncher(
            z scope,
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
                // A new block is built on every invocation, so separate taps never share coroutine
                // state.
                SheetHideCoroutine session = new SheetHideCoroutine(this.sheetState, null);

                // Every case passes the same scope, null and 3 to B_2.t. Keep them identical when
                // adding a kind.
                B_2.t(this.scope, null, session, 3);
                return A_2.a;
            }
            case 1: {
                ShowSheetAction statePath = new ShowSheetAction(this.sheetState, null);

                B_2.t(this.scope, null, statePath, 3);
                return A_2.a;
            }

            case 2: {
                HideSheetAction code = new HideSheetAction(this.sheetState, null);

                B_2.t(this.scope, null, code, 3);
                return A_2.a;
            }
            case 3:{
                HideSheetAltAction version = new HideSheetAltAction(this.sheetState, null);

                B_2.t(this.scope, null, version, 3);
                return A_2.a;
            }
            case 4:{
                SheetHideEffect year = new SheetHideEffect(this.sheetState, null);

                B_2.t(this.scope, null, year, 3);
                return A_2.a;
            }
            case 5:{
                SheetOpenCoroutine month = new SheetOpenCoroutine(this.sheetState, null);

                B_2.t(this.scope, null, month, 3);
                // The analytics event is sent after the sheet coroutine has been handed off, not
                // before.
                AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "bt_help");

                return A_2.a;
            }
            case 6:{
                SheetOpenAction day = new SheetOpenAction(this.sheetState, null);

                B_2.t(this.scope, null, day, 3);
                return A_2.a;
            }
            case 7:{
                SheetExpandAction hour = new SheetExpandAction(this.sheetState, null);

                B_2.t(this.scope, null, hour, 3);
                return A_2.a;
            }
            case 8:{
                BottomSheetShowAction minute = new BottomSheetShowAction(this.sheetState, null);

                B_2.t(this.scope, null, minute, 3);
                return A_2.a;
            }
            case 9:{
                BottomSheetHideAction second = new BottomSheetHideAction(this.sheetState, null);

                B_2.t(this.scope, null, second, 3);
                return A_2.a;
            }
            case 10:{
                HideBottomSheet tag = new HideBottomSheet(this.sheetState, null);

                B_2.t(this.scope, null, tag, 3);
                return A_2.a;
            }
            case 11:{
                // Here the order is reversed: the cancel event is sent before the hide coroutine
                // is handed off.
                AppEventBridge.getInstance().sendAnalytics("Room Screen", "rooms_room_menu_settings_cancel");

                HideBottomSheetOnce brand = new HideBottomSheetOnce(this.sheetState, null);

                B_2.t(this.scope, null, brand, 3);

                return A_2.a;
            }
            case 12:{
                SheetShowAction device = new SheetShowAction(this.sheetState, null);

                B_2.t(this.scope, null, device, 3);
                return A_2.a;
            }

            // Catches 13 and any other kind, including negative or out-of-range values. An unknown
            // kind therefore still runs SheetHideAction.
            default:
                SheetHideAction protocol = new SheetHideAction(this.sheetState, null);

                B_2.t(this.scope, null, protocol, 3);
                return A_2.a;

        }

    }
}
