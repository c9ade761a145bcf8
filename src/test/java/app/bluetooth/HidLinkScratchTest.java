package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import app.data.remote.HidRepository;
import app.domain.TaskUseCase;
import bluetooth.hid.HidDeviceManager;
import devices.ShadowBluetoothHidDevice;
import input.event.ClickType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HidLinkScratchTest {
    @Test
    public void pointerReachesHost() {
        Context ctx = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothHidDevice proxy = Shadow.newInstance(BluetoothHidDevice.class, new Class<?>[] {Context.class, BluetoothAdapter.class}, new Object[] {ctx, adapter});
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, proxy);
        BluetoothHidDeviceAppSdpSettings sdp = new BluetoothHidDeviceAppSdpSettings("n", "d", "p", (byte) 0, new byte[0]);
        ReleasableHandle handle = new ReleasableHandle(new TaskUseCase(new HidRepository(new HidDeviceManager(ctx, adapter, sdp))));
        handle.bleHandle.connect("00:11:22:33:44:55");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, handle.getConnectionState().getValue().getState());
        handle.onPointer(ClickType.PAD_TAP, 5f, -3f, 0f);
        ShadowBluetoothHidDevice host = Shadow.extract(proxy);
        assertEquals(1, host.reports.size());
        assertEquals(3, host.reports.get(0).id);
        assertArrayEquals(new byte[] {1, 5, -3, 0}, host.reports.get(0).data);
    }
}
