/*
 * Action that either opens the Bluetooth scan screen for a room or requests the permissions that
 * screen needs. Below API level 28 it shows a not-supported info toast and stops; otherwise it
 * starts BTScanActivity with the room id under room_id when PermissionChecker reports every
 * permission granted, and hands the required permissions to the launcher when it does not. Both
 * switch branches run the same steps, so the kind value does not change the result.
 */
package app.remote.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.function.NoArgFunction;
import app.model.PermissionChecker;
import app.ui.toast.ToastHelper;
import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTScanActivity;
import com.calverel.universal.remote.control.R;
import com.safedk.android.utils.Logger;

public final class BluetoothScanAction implements NoArgFunction {
    /**
     * Only 0 has its own case; every other value falls to default, whose body matches case 0.
     */
    private final int kind;
    private final Context context;
    private final int roomId;
    private final ManagedActivityResultLauncher launcher;

    public BluetoothScanAction(Context context, int roomId, ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.context = context;
        this.roomId = roomId;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // API 28 is the level that added the platform Bluetooth HID device API wrapped by
                // BluetoothHidHelper; anything older ends here.
                if (Build.VERSION.SDK_INT < 28) {
                    Context context = this.context;
                    ToastHelper.makeInfoToast(context, context.getString(R.string.smart_remote_not_supported), false).show();
                    return Unit.INSTANCE;
                }
                if (PermissionChecker.hasAllPermissions(this.context)) {
                    Context context2 = this.context;
                    Intent intent = new Intent(context2, BTScanActivity.class);
                    intent.putExtra("room_id", this.roomId);
                    startActivityChecked(context2, intent);
                } else {
                    // No activity starts on this path. The permission array goes to launcher.a,
                    // and the cast needs requiredPermissions to hold a String[].
                    this.launcher.a((String[]) PermissionChecker.requiredPermissions.getValue());
                }
                // Every path returns Unit.INSTANCE, so the caller cannot tell which path ran.
                return Unit.INSTANCE;
            default:
                if (Build.VERSION.SDK_INT < 28) {
                    Context context3 = this.context;
                    ToastHelper.makeInfoToast(context3, context3.getString(R.string.smart_remote_not_supported), false).show();
                    return Unit.INSTANCE;
                }
                if (PermissionChecker.hasAllPermissions(this.context)) {
                    Context context4 = this.context;
                    Intent intent2 = new Intent(context4, BTScanActivity.class);
                    intent2.putExtra("room_id", this.roomId);
                    startActivityChecked(context4, intent2);
                } else {
                    this.launcher.a((String[]) PermissionChecker.requiredPermissions.getValue());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs the call, then starts the activity unless the intent is null.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // Callers here always pass a newly built intent, so this return only matters for other
        // callers.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
