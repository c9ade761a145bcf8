/*
 * A one-argument callback that acts on the remote held in Compose state. It passes the remote's
 * id, as a string, to the view model's renameRoom, then sends a drawer analytics event carrying
 * the remote's name. Its argument is ignored and it returns Unit.
 */
package app.bluetooth.ui;

import androidx.compose.runtime.MutableState;

import app.ads.nativead.ComposeHelpers;
import app.bridge2.AppEventBridge;
import app.function.OneArgFunction;
import app.model4.RemoteItem;
import app.ui.UserRemoteViewModel;
import kotlin.Unit;

public final class DeleteRemoteAction implements OneArgFunction
{
    public final int mode;
    public final UserRemoteViewModel viewModel;
    public final MutableState remoteState;

    public DeleteRemoteAction(UserRemoteViewModel viewModel, MutableState remoteState, int mode)
    {
        this.mode = mode;
        this.viewModel = viewModel;
        this.remoteState = remoteState;
    }

    @Override
    public final Object invoke(Object o)
    {
        // The modes differ only in the screen name sent with the event.
        switch (mode)
        {
            case 0:
            {
                // The id and the name come from two separate reads of the state, one before
                // renameRoom and one after it.
                String id = String.valueOf(((RemoteItem) remoteState.getValue()).id);
                viewModel.renameRoom(id);
                // Mode 0 tags the event with HomeScreen, mode 1 with Remote Screen and any other
                // mode with RemoteDetailScreen.
                ComposeHelpers.sendDrawerEvent("remote_", ((RemoteItem) remoteState.getValue()).name, "_menu_delete_delete_dlg_ok", AppEventBridge.getInstance(), "HomeScreen");
                return Unit.INSTANCE;
            }
            case 1:
            {
                String id = String.valueOf(((RemoteItem) remoteState.getValue()).id);
                viewModel.renameRoom(id);
                ComposeHelpers.sendDrawerEvent("remote_", ((RemoteItem) remoteState.getValue()).name, "_menu_delete_delete_dlg_ok", AppEventBridge.getInstance(), "Remote Screen");
                return Unit.INSTANCE;
            }
            default:
            {
                String id = String.valueOf(((RemoteItem) remoteState.getValue()).id);
                viewModel.renameRoom(id);
                ComposeHelpers.sendDrawerEvent("remote_", ((RemoteItem) remoteState.getValue()).name, "_menu_delete_delete_dlg_ok", AppEventBridge.getInstance(), "RemoteDetailScreen");
                return Unit.INSTANCE;
            }
        }
    }
}
