/*
 * Coroutine body that reacts to a device's HID connection state on the scanning screen. State 2
 * records analytics, opens BTRemoteActivity with the device name, selected MAC address, type and
 * room, and marks connected true. State 0 shows an error toast and records a failure only while
 * connected is still false, and states 1 and 3 reset connected to false. The connected
 * MutableState is shared with the caller and is both read and written here; any other state leaves
 * it untouched.
 */
package app.devicescan.ui;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity;
import com.calverel.universal.remote.control.R;
import com.safedk.android.utils.Logger;

import app.bridge2.AppEventBridge;
import app.function.TwoArgFunction;
import app.model4.DeviceEntity;
import app.model4.DeviceHidConnectionState;
import app.ui.toast.ToastHelper;
import app.unsigned.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectDeviceEffect extends SuspendLambda implements TwoArgFunction {

    public final DeviceHidConnectionState device;
    public final Context context;
    public final MutableState selected;
    public final int roomId;
    public final MutableState connected;

    public ConnectDeviceEffect(DeviceHidConnectionState state, Context context2,
                               MutableState chosen, int room, MutableState deviceConnected,
                               Continuation continuation) {
        super(2, continuation);

        device = state;
        context = context2;
        selected = chosen;
        roomId = room;
        connected = deviceConnected;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        return new ConnectDeviceEffect(device, context, selected, roomId, connected, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {

        Continuation continuation = (Continuation) completion;
        return ((ConnectDeviceEffect) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);

        // The state is read once so the three checks below see the same value; at most one of them
        // matches.
        int deviceState = device.getState();

        if (deviceState == 2) {
            AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "bt_dev_cnctd");
            AppEventBridge bridge = AppEventBridge.getInstance();
            String title;
            title = "bt_dev_cnctd_name_";

            String desc = device.getDeviceName();
            // The event name is built by appending the raw device name, so a device named Box
            // yields bt_dev_cnctd_name_Box.
            title += desc;

            bridge.sendAnalytics("ScanningScreen", title);
            Intent dataIntent = new Intent(context, BTRemoteActivity.class);

            dataIntent.putExtra("deviceName", desc);
            String description;
            description = null;

            DeviceEntity deviceEntity;
            deviceEntity = (DeviceEntity) selected.getValue();

            // With no selection, the deviceAddress extra is put as null.
            if (deviceEntity != null) {
                description = deviceEntity.macAddress;
            }

            dataIntent.putExtra("deviceAddress", description);
            dataIntent.putExtra("deviceType", "TV");
            dataIntent.putExtra("room_id", roomId);

            startActivityWithLogging(context, dataIntent);

            connected.setValue(Boolean.TRUE);
        }

        // connected must hold a Boolean because it is unboxed here. It is read before any reset,
        // so a failure that follows a success from an earlier run skips the toast.
        if (deviceState == 0 && !((Boolean) connected.getValue()).booleanValue()) {
            ToastHelper.makeErrorToast(context, context.getString(R.string.could_not_connect), 0, false).show();

            AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "bt_dev_connection_failed");

            connected.setValue(Boolean.FALSE);
        }

        if (deviceState == 1 ||
                deviceState == 3) {
            connected.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    /**
     * Logs the call, does nothing for a null intent, and otherwise starts the activity from the
     * given context.
     */
    public static void startActivityWithLogging(Context context, Intent intent) {

        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }
}
