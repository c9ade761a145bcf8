/*
 * A click action that assigns a room id to the remote held in state and saves that remote through
 * the view model. It then logs an analytics event and reports false to the completion callback.
 */
package ui.remote;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.bridge2.AppEventBridge;
import app.model4.RemoteItem;
import app.ui.UserRemoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddRoomRemoteAction implements Function0 {
    public final MutableState<RemoteItem> $roomState;

    public final int $roomId;

    public final UserRemoteViewModel $onRoomSelected;

    public final Function1 $onResult;

    public AddRoomRemoteAction(MutableState roomState, int roomId, UserRemoteViewModel onRoomSelected, Function1 completion) {
        this.$roomState = roomState; this.$roomId = roomId; this.$onRoomSelected = onRoomSelected; this.$onResult = completion;
    }

    @Override
    public final Object invoke() {
        State<RemoteItem> roomState = this.$roomState;
        // Writes the room id into the RemoteItem object in place rather than setting a new state
        // value. This step must run before saveUserRemote so that the saved remote carries the
        // room id.
        roomState.getValue().roomId = this.$roomId;
        RemoteItem remote = roomState.getValue();
        this.$onRoomSelected.saveUserRemote(remote);
        AppEventBridge.getInstance()
                .sendAnalytics("Room Details", "rooms_room_remote_added");
        Boolean isDialog = Boolean.FALSE;
        this.$onResult.invoke(isDialog);
        return Unit.INSTANCE;
    }
}
