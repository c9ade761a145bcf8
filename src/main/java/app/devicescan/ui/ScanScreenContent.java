/*
 * Composable body that stores the scan screen's arguments at construction and, each time it is
 * invoked, passes them unchanged to ScanScreenKt.ScanScreen. The Composer argument is cast but not
 * handed on, and the stored changed value does not reach the call.
 */
package app.devicescan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.bluetooth.DeviceConnection;
import app.bluetooth.ReleasableHandle;
import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.model4.DeviceHidConnectionState;

import kotlin.Unit;

/**
 * Composable lambda that forwards its captured arguments to {@link ScanScreenKt#ScanScreen}.
 */
public final class ScanScreenContent implements TwoArgFunction {
    public final int roomId;
    public final NavController navController;
    public final DeviceConnection deviceConnection;
    public final ReleasableHandle reloadCount;
    public final boolean bluetoothEnable;
    public final boolean deviceConnected;
    public final boolean autoConnected;
    public final DeviceHidConnectionState hidState;
    public final NoArgFunction onChosen;
    public final OneArgFunction onReload;
    public final int changed;

    /**
     * Arguments map to fields by position rather than by name: autoOn becomes bluetoothEnable,
     * clicked becomes deviceConnected, ready becomes autoConnected and handle becomes reloadCount.
     * dirty is kept in changed, and dirty1 is not stored.
     */
    public ScanScreenContent(int room, NavController controller, DeviceConnection connection,
                             ReleasableHandle handle, boolean autoOn, boolean clicked,
                             boolean ready, DeviceHidConnectionState data, NoArgFunction callback,
                             OneArgFunction listener, int dirty1, int dirty) {

        super();

        roomId = room;
        navController = controller;
        deviceConnection = connection;
        reloadCount = handle;
        bluetoothEnable = autoOn;
        deviceConnected = clicked;
        autoConnected = ready;
        hidState = data;
        onChosen = callback;
        onReload = listener;
        changed = dirty;
    }

    @Override
    public Object invoke(Object comp, Object changed) {

        Composer composer = (Composer) comp;

        // The incoming changed value is ignored and flags come from the constant 1.
        int dirty = RecomposeScopeImplKt.a(1);
        // Arguments go out in the constructor's order, so any reordering of fields or parameters
        // must keep the ScanScreen signature in step.
        ScanScreenKt.ScanScreen(roomId, navController, deviceConnection, reloadCount, bluetoothEnable,
            deviceConnected, autoConnected, hidState, onChosen, onReload);

        return Unit.INSTANCE;
    }

}
