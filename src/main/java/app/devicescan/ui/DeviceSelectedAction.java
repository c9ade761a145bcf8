/*
 * Click handler for a scanned device: it sends a generic and a name-specific analytics event,
 * stores the device as the selection, then passes it to onSelect.
 */
package app.devicescan.ui;

import androidx.compose.runtime.MutableState;

import app.bridge2.AppEventBridge;
import app.function.NoArgFunction;
import kotlin.jvm.functions.Function1;
import app.model4.DeviceEntity;

import kotlin.Unit;

public final class DeviceSelectedAction implements NoArgFunction {
    public final DeviceEntity device;
    public final MutableState selected;
    public final Function1 onSelect;

    public DeviceSelectedAction(DeviceEntity deviceEntity, MutableState state,
                                Function1 callback) {
        this.device = deviceEntity;
        this.selected = state;
        this.onSelect = callback;
    }

    @Override
    public Object invoke() {

        AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "bt_dev_slctd");
        AppEventBridge bridge = AppEventBridge.getInstance();
        String title;
        title = "bt_dev_slctd_";
        // Appends the name as is, so a device named Lamp gives bt_dev_slctd_Lamp.
        title += device.name;

        bridge.sendAnalytics("ScanningScreen", title);

        // The shared state is updated before the callback runs, so onSelect already sees the new
        // selection.
        selected.setValue(device);
        onSelect.invoke(device);

        return Unit.INSTANCE;
    }
}
