/*
 * Zero-argument action whose behaviour is picked by caseIndex, with numbered cases 0 to 27 plus a
 * default. Most cases write true or false into the captured MutableState, some after or before
 * sending an analytics event. Cases 22 and 24 flip a Boolean. Cases 10, 14, 20 and 26 read an item
 * from the state to send a cancel event. Case 2 launches PendingCommandSender on a main scope.
 * setValue writes regardless of the stored type, but the reading cases need the state to already
 * hold the type they cast to, or invoke throws.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import app.remote.PendingCommandSenderKt;
import app.bridge2.AppEventBridge;
import app.ads.nativead.ComposeHelpers;
import coroutines.AsyncKt;
import coroutines.KeyCodes;

public final class StateSetAction implements Function0 {
    public final MutableState state;
    public final int caseIndex;

    /**
     * caseIndex is fixed per instance, so each instance always runs the same case.
     */
    public StateSetAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                // setValue(true) autoboxes to Boolean.TRUE, so this behaves the same as the cases
                // that pass Boolean.TRUE directly.
                this.state.setValue(true);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2: {
                // The launch uses the scope from getMainScope(KeyCodes.MAIN), not a scope owned by
                // the caller. invoke returns once launch returns, and the state object itself is
                // handed to PendingCommandSender.
                AsyncKt.launch(AsyncKt.getMainScope(KeyCodes.MAIN), null, (kotlin.jvm.functions.Function2) (scope, c) -> PendingCommandSenderKt.PendingCommandSender(this.state, (kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            }
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                // The state is cleared before the event is sent, so a throw from sendAnalytics
                // still leaves it false. Cases 9, 11, 16 and 21 send first, so there a throw
                // leaves the state unwritten.
                AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "bt_exit_dlg_no");
                return Unit.INSTANCE;
            case 6: {
                this.state.setValue(true);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(true);
                AppEventBridge.getInstance().sendAnalytics("RemoteScreen", "remotes_addremote_topright");
                return Unit.INSTANCE;
            case 9:
                AppEventBridge.getInstance().sendAnalytics("RoomScreen", "rooms_create_topright");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                // The state must hold a RemoteItem. A null or other value throws before any event
                // is sent. Its id goes between the "remote_" prefix and the cancel suffix, with
                // "HomeScreen" as the screen. Cases 14 and 26 do the same with other screen names.
                ComposeHelpers.sendDrawerEvent(
                        "remote_",
                        ((app.model4.RemoteItem) this.state.getValue()).id,
                        "_menu_delete_delete_dlg_cancel",
                        AppEventBridge.getInstance(),
                        "HomeScreen");
                return Unit.INSTANCE;
            case 11:
                AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home_addremote_btn");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 13: {
                this.state.setValue(false);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                ComposeHelpers.sendDrawerEvent(
                        "remote_",
                        ((app.model4.RemoteItem) this.state.getValue()).id,
                        "_menu_delete_delete_dlg_cancel",
                        AppEventBridge.getInstance(),
                        "Remote Screen");
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(false);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 16:
                AppEventBridge.getInstance().sendAnalytics("Remote Screen", "remotes_addremote");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 18: {
                this.state.setValue(false);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                // Same cancel event as the remote cases, but the state must hold a DeviceItem and
                // the prefix is "room_".
                ComposeHelpers.sendDrawerEvent(
                        "room_",
                        ((app.model4.DeviceItem) this.state.getValue()).id,
                        "_menu_delete_delete_dlg_cancel",
                        AppEventBridge.getInstance(),
                        "Room Screen");
                return Unit.INSTANCE;
            case 21:
                AppEventBridge.getInstance().sendAnalytics("Room Screen", "rooms_create");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22: {
                MutableState mutableState = this.state;
                // Toggles the flag: true becomes false and false becomes true. A null value throws
                // NullPointerException on unboxing.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(false);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 24: {
                MutableState mutableState = this.state;
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            }
            case 25: {
                this.state.setValue(false);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 26: {
                ComposeHelpers.sendDrawerEvent(
                        "remote_",
                        ((app.model4.RemoteItem) this.state.getValue()).id,
                        "_menu_delete_delete_dlg_cancel",
                        AppEventBridge.getInstance(),
                        "RemoteDetailScreen");
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(false);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Any index above 27 or below 0 lands here and sets the state to true.
            default: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
