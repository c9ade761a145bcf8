/*
 * Receives connection events from an Android TV remote session for one scanned device and turns
 * them into screen changes, messages and analytics events. A successful connection opens the smart
 * remote screen for that device and room, then closes the current activity. A request for a
 * pairing secret runs the supplied prompt action, and an error shows its message in a toast. The
 * remaining events are only logged.
 */
package app.devices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity;
import com.github.kunal52.AndroidTvListener;
import com.safedk.android.utils.Logger;

import app.bridge2.AppEventBridge;
import app.model.RemoteImporter;
import app.model4.DeviceModel;
import app.remote.screen.ListSizeAction;

public final class SmartTvListener implements AndroidTvListener {
    public final Context context;
    public final DeviceModel device;
    public final int roomId;
    public final ListSizeAction pairingPrompt;

    public SmartTvListener(Context context, DeviceModel device, int roomId, ListSizeAction pairingPrompt) {
        this.context = context;
        this.device = device;
        this.roomId = roomId;
        this.pairingPrompt = pairingPrompt;
    }

    @Override
    public void onConnected() {
        Log.d("SmartTVScanningScreen", "AndroidTvListener -> onConnected");
        Context context = this.context;
        // The remote screen gets the device name, its IP under deviceAddress, the fixed type TV
        // and the room id the listener was built with.
        Intent intent = new Intent(context, (Class<?>) SmartRemoteActivity.class);
        intent.putExtra("deviceName", this.device.name);
        intent.putExtra("deviceAddress", this.device.deviceIp);
        intent.putExtra("deviceType", "TV");
        intent.putExtra("room_id", this.roomId);
        startActivitySafely(context, intent);
        Context context2 = this.context;
        // RemoteImporter.findActivity may find no activity for this context; in that case nothing
        // is finished, and only the launch and the analytics event happen.
        Activity activity = RemoteImporter.findActivity(context2);
        if (activity != null) {
            activity.finish();
        }
        AppEventBridge.getInstance().sendAnalytics("SmartTVScanningScreen", "smart_tv_scan_connect_success");
    }

    @Override
    public void onConnectingToRemote() {
        Log.d("SmartTVScanningScreen", "AndroidTvListener -> onConnectingToRemote");
    }

    @Override
    public void onDisconnect() {
        Log.d("SmartTVScanningScreen", "AndroidTvListener -> onDisconnect");
    }

    @Override
    public void onError(String message) {
        Log.d("SmartTVScanningScreen", "AndroidTvListener -> onError: " + message);
        AppEventBridge.getInstance().sendAnalytics("SmartTVScanningScreen", "smart_tv_scan_connect_error");
        // String.valueOf turns a null message into the text null instead of failing; duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.context, String.valueOf(message), 0).show();
    }

    @Override
    public void onPaired() {
        Log.d("SmartTVScanningScreen", "AndroidTvListener -> onPaired");
    }

    @Override
    public void onSecretRequested() {
        Log.d("SmartTVScanningScreen", "AndroidTvListener -> onSecretRequested");
        this.pairingPrompt.invoke();
        AppEventBridge.getInstance().sendAnalytics("SmartTVScanningScreen", "smart_tv_scan_pairing_requested");
    }

    @Override
    public void onSessionCreated() {
        Log.d("SmartTVScanningScreen", "AndroidTvListener -> onSessionCreated");
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivitySafely(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped silently, so no activity starts and no exception is thrown.
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }
}
