/*
 * A two-argument suspend lambda that reacts to Bluetooth scan and permission flags held in Compose
 * state. When no scan is requested it only calls the connection's permission check. When a scan is
 * requested but the permission flag is unset, it passes bt_onboarding or bt_scanning to
 * NavController.m, chosen by a stored preference. When both flags are set it clears the permission
 * flag and either calls the callbacks or shows an info toast with the enable_bluetooth string.
 * Each run is a fresh copy built through create and ends with Unit.
 */
package app.bluetooth.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.calverel.universal.remote.control.R;

import app.bluetooth.DeviceConnection;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.model4.RemoteItem;
import app.ui.toast.ToastHelper;
import app.unsigned.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.prefs.AppPrefs;

public final class BluetoothCheckEffect extends SuspendLambda implements TwoArgFunction
{
    /**
     * enabled is captured when the effect is built and is not read again from state; create copies
     * every captured value into the new instance.
     */
    public final boolean enabled;
    public final OneArgFunction onEnabled;
    public final Context context;
    public final OneArgFunction onDeviceName;
    public final MutableState remoteState;
    public final NavController navController;
    public final DeviceConnection bluetooth;
    public final MutableState scanRequested;
    public final MutableState permissionRequested;

    public BluetoothCheckEffect(boolean enabled, OneArgFunction onEnabled, Context context, OneArgFunction onDeviceName, MutableState remoteState, NavController navController, DeviceConnection bluetooth, MutableState scanRequested, MutableState permissionRequested, Continuation continuation)
    {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.enabled = enabled;
        this.onEnabled = onEnabled;
        this.context = context;
        this.onDeviceName = onDeviceName;
        this.remoteState = remoteState;
        this.navController = navController;
        this.bluetooth = bluetooth;
        this.scanRequested = scanRequested;
        this.permissionRequested = permissionRequested;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        return new BluetoothCheckEffect(enabled, onEnabled, context, onDeviceName, remoteState, navController, bluetooth, scanRequested, permissionRequested, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // The scope goes to create but is not kept; the new instance runs at once with Unit as its
        // result.
        return ((BluetoothCheckEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // throwOnFailure runs on the incoming result before any state is read.
        ResultKt.throwOnFailure(result);
        if ((Boolean) scanRequested.getValue()) {
            MutableState mutableState = permissionRequested;
            if ((Boolean) mutableState.getValue()) {
                // The permission flag is cleared first, so the callbacks or toast run once each
                // time the flag is set.
                mutableState.setValue(false);
                boolean isEnabled = enabled;
                Context context = this.context;
                // onEnabled receives the Context. onDeviceName receives the remote's name, or ""
                // when it is null.
                if (isEnabled) {
                    onEnabled.invoke(context);
                    String str = ((RemoteItem) remoteState.getValue()).name;
                    if (str == null)
                        str = "";
                    onDeviceName.invoke(str);
                } else {
                    ToastHelper.makeInfoToast(context, context.getString(R.string.enable_bluetooth), false).show();
                }
            } else {
                // The onboarding preference is read on every run, not cached.
                boolean watchedBtOnboarding = AppPrefs.getBoolean("watched_bt_onboarding");
                NavController navController = this.navController;
                if (!watchedBtOnboarding) {
                    NavController.m(navController, "bt_onboarding", null, 6);
                } else {
                    NavController.m(navController, "bt_scanning", null, 6);
                }
            }
        } else {
            // With a null connection this branch does nothing.
            DeviceConnection dc = bluetooth;
            if (dc != null) {
                dc.hasPermissions(this.context);
            }
        }
        return Unit.INSTANCE;
    }
}
