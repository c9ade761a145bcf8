/*
 * Static pass-through helpers, each doing one platform call or field assignment with no checks of
 * its own: Bluetooth HID app registration, unregistration and disconnection, text-layout builder
 * settings, view outline shadow colors and the window display-cutout mode. The Android APIs they
 * touch were added in API level 28, so callers must guard older releases, as BluetoothScanAction
 * does with its SDK_INT check.
 */
package app.di;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

public abstract class BluetoothHidHelper {

    /**
     * Plain cast; an object that is not a BluetoothHidDevice.Callback throws ClassCastException.
     */
    public static BluetoothHidDevice.Callback asHidCallback(Object obj) {
        return (BluetoothHidDevice.Callback) obj;
    }

    public static void noOp() {
    }

    public static BluetoothHidDeviceAppSdpSettings createSdpSettings(String name, byte[] descriptor) {
        // Only the name and report descriptor vary; the description, provider strings and subclass
        // byte 0 are fixed.
        return new BluetoothHidDeviceAppSdpSettings(
                name,
                "Bluetooth HID Device",
                "Example Provider",
                (byte) 0,
                descriptor
        );
    }

    public static void registerHidApp(BluetoothHidDevice device, BluetoothHidDeviceAppSdpSettings sdpSettings,
                                      java.util.concurrent.Executor executor, BluetoothHidDevice.Callback callback) {
        // The two nulls are the inbound and outbound QoS settings; callback methods run on the
        // given executor.
        device.registerApp(sdpSettings, null, null, executor, callback);
    }

    public static void unregisterHidApp(BluetoothHidDevice device) {
        device.unregisterApp();
    }

    public static void disconnectHidDevice(BluetoothHidDevice device, BluetoothDevice hostDevice) {
        device.disconnect(hostDevice);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setFallbackLineSpacing(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void setSpotShadow(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setAmbientShadow(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setCutoutAlways(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = 3;
    }

    public static void setCutoutShortEdges(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = 1;
    }
}
