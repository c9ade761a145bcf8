/*
 * A no-argument action that leads toward the Bluetooth remote flow. On Android P and later, if the
 * connection exists and reports permissions, it passes bt_onboarding or bt_scanning to
 * NavController.m depending on the watched_bt_onboarding preference. Otherwise it launches the
 * connection's required permissions through the result launcher. Below P it shows an info toast
 * with the smart_remote_not_supported string.
 */
package app.bluetooth.ui;

import android.content.Context;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.navigation.NavController;

import com.calverel.universal.remote.control.R;

import app.bluetooth.DeviceConnection;
import app.bridge2.AppEventBridge;
import app.function.NoArgFunction;
import app.ui.toast.ToastHelper;
import kotlin.Unit;
import app.prefs.AppPrefs;

public final class BluetoothNavigateAction implements NoArgFunction
{
    public final int mode;
    public final DeviceConnection bluetooth;
    public final Context context;
    public final NavController navController;
    public final ManagedActivityResultLauncher permissionLauncher;

    /**
     * Fixes mode to 1. The argument order differs from the five-argument constructor below, which
     * takes navController before context.
     */
    public BluetoothNavigateAction(DeviceConnection bluetooth, Context context, NavController navController, ManagedActivityResultLauncher permissionLauncher)
    {
        mode = 1;
        this.bluetooth = bluetooth;
        this.context = context;
        this.navController = navController;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object invoke()
    {
        // Only mode 1 logs the event and checks that Bluetooth is supported.
        switch (mode)
        {
            // Mode 0 and the default branch run the same steps.
            case 0:
                // Build.VERSION_CODES.P is API 28; older versions get only the toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                {
                    // A null connection skips both the navigation and the permission request, so
                    // on P and later the action then does nothing visible.
                    if (bluetooth != null && bluetooth.hasPermissions())
                    {
                        boolean boardingWatched = AppPrefs.getBoolean("watched_bt_onboarding");

                        if (!boardingWatched)
                            NavController.m(navController, "bt_onboarding", null, 6);
                        else
                            NavController.m(navController, "bt_scanning", null, 6);
                    }
                    else if(bluetooth != null)
                    {
                        String[] permissions = bluetooth.requiredPermissions();
                        // A null permission array leaves the launcher unused.
                        if (permissions != null)
                        {
                            permissionLauncher.launch(permissions);
                        }
                    }
                }
                else
                {
                    ToastHelper.makeInfoToast(context, context.getString(R.string.smart_remote_not_supported), false).show();
                }
                return Unit.INSTANCE;
            case 1:
                // The analytics event is sent before any check, so it fires even when Bluetooth is
                // unsupported.
                AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home_bt_remote");

                // Only a non-null connection that reports unsupported stops here; a null one falls
                // through to the version check and then does nothing on P and later.
                if(bluetooth != null && !bluetooth.supported)
                {
                    ToastHelper.makeInfoToast(context, context.getString(R.string.bluetooth_not_supported), false).show();
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                {
                    if (bluetooth != null && bluetooth.hasPermissions())
                    {
                        boolean boardingWatched = AppPrefs.getBoolean("watched_bt_onboarding");

                        if (!boardingWatched)
                            NavController.m(navController, "bt_onboarding", null, 6);
                        else
                            NavController.m(navController, "bt_scanning", null, 6);
                    }
                    else if(bluetooth != null)
                    {
                        String[] permissions = bluetooth.requiredPermissions();
                        if (permissions != null)
                        {
                            permissionLauncher.launch(permissions);
                        }
                    }
                }
                else
                {
                    ToastHelper.makeInfoToast(context, context.getString(R.string.smart_remote_not_supported), false).show();
                }

                return Unit.INSTANCE;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                {
                    if (bluetooth != null && bluetooth.hasPermissions())
                    {
                        boolean boardingWatched = AppPrefs.getBoolean("watched_bt_onboarding");

                        if (!boardingWatched)
                            NavController.m(navController, "bt_onboarding", null, 6);
                        else
                            NavController.m(navController, "bt_scanning", null, 6);
                    }
                    else if(bluetooth != null)
                    {
                        String[] permissions = bluetooth.requiredPermissions();
                        if (permissions != null)
                        {
                            permissionLauncher.launch(permissions);
                        }
                    }
                }
                else
                {
                    ToastHelper.makeInfoToast(context, context.getString(R.string.smart_remote_not_supported), false).show();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller choose the mode: 0, 1 and any other value each pick a branch in invoke.
     */
    public BluetoothNavigateAction(DeviceConnection bluetooth, NavController navController, Context context, ManagedActivityResultLauncher permissionLauncher, int mode)
    {
        this.mode = mode;
        this.bluetooth = bluetooth;
        this.navController = navController;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
    }
}
