// Stand-in device for the Bluetooth HID Device profile, which Robolectric does not shadow: the host
// side that accepts the app's HID registration and connections and records the reports it gets.
// Registered in src/test/resources/robolectric.properties; a test or the start hands the app a
// proxy with shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, proxy).
package devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppQosSettings;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

@Implements(BluetoothHidDevice.class)
public class ShadowBluetoothHidDevice {
    /** One input report as the host received it. */
    public static final class Report {
        public final String host;
        public final int id;
        public final byte[] data;

        Report(String host, int id, byte[] data) {
            this.host = host;
            this.id = id;
            this.data = data;
        }
    }

    public final List<Report> reports = new ArrayList<>();
    public BluetoothHidDeviceAppSdpSettings sdpSettings;
    private final Set<BluetoothDevice> connected = new HashSet<>();
    private BluetoothHidDevice.Callback callback;
    private Executor executor;

    /**
     * The empty body binds to no Bluetooth service, unlike the platform constructor, which
     * connects to the system's HID device service.
     */
    @Implementation
    protected void __constructor__(Context context, BluetoothAdapter adapter) {
    }

    /**
     * Nothing here rejects a null sdp, executor or callback, unlike the platform's registerApp,
     * which throws IllegalArgumentException for each.
     */
    @Implementation
    protected boolean registerApp(BluetoothHidDeviceAppSdpSettings sdp, BluetoothHidDeviceAppQosSettings inQos,
                                  BluetoothHidDeviceAppQosSettings outQos, Executor executor,
                                  BluetoothHidDevice.Callback callback) {
        this.sdpSettings = sdp;
        this.executor = executor;
        this.callback = callback;
        executor.execute(() -> callback.onAppStatusChanged(null, true));
        return true;
    }

    @Implementation
    protected boolean unregisterApp() {
        if (callback == null) {
            return false;
        }
        BluetoothHidDevice.Callback registered = callback;
        callback = null;
        executor.execute(() -> registered.onAppStatusChanged(null, false));
        return true;
    }

    @Implementation
    protected boolean connect(BluetoothDevice device) {
        if (callback == null) {
            return false;
        }
        BluetoothHidDevice.Callback registered = callback;
        executor.execute(() -> {
            registered.onConnectionStateChanged(device, BluetoothProfile.STATE_CONNECTING);
            connected.add(device);
            registered.onConnectionStateChanged(device, BluetoothProfile.STATE_CONNECTED);
        });
        return true;
    }

    @Implementation
    protected boolean disconnect(BluetoothDevice device) {
        if (!connected.remove(device)) {
            return false;
        }
        BluetoothHidDevice.Callback registered = callback;
        if (registered != null) {
            executor.execute(() -> registered.onConnectionStateChanged(device, BluetoothProfile.STATE_DISCONNECTED));
        }
        return true;
    }

    @Implementation
    protected int getConnectionState(BluetoothDevice device) {
        return connected.contains(device) ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED;
    }

    @Implementation
    protected boolean sendReport(BluetoothDevice device, int id, byte[] data) {
        if (!connected.contains(device)) {
            return false;
        }
        reports.add(new Report(device.getAddress(), id, data.clone()));
        return true;
    }
}
