/*
 * A two-argument suspend lambda that reacts to a HID connection state. State 2 starts
 * BTRemoteActivity with the user's remote as a Serializable extra and sets the connected flag.
 * State 0 shows an error toast if the flag is not set, and states 1 and 3 clear it. Each run is a
 * fresh instance built by create and returns Unit.
 */
package app.bluetooth.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity;
import com.calverel.universal.remote.control.R;
import com.safedk.android.utils.Logger;

import java.io.Serializable;

import app.function.TwoArgFunction;
import app.model4.DeviceHidConnectionState;
import app.ui.toast.ToastHelper;
import app.unsigned.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectRemoteEffect extends SuspendLambda implements TwoArgFunction
{
    public final DeviceHidConnectionState remote;
    public final Context context;
    public final MutableState userRemoteState;
    /**
     * Records whether the remote activity was started; states 1 and 3 set it to false.
     */
    public final MutableState connectedState;

    public ConnectRemoteEffect(DeviceHidConnectionState remote, Context context, MutableState userRemoteState, MutableState connectedState, Continuation continuation)
    {
        super(2, continuation);
        this.remote = remote;
        this.context = context;
        this.userRemoteState = userRemoteState;
        this.connectedState = connectedState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        return new ConnectRemoteEffect(remote, context, userRemoteState, connectedState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        return ((ConnectRemoteEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        ResultKt.throwOnFailure(result);
        // The state is read once, so the three checks below see the same value and at most one of
        // them runs.
        int state = remote.getState();
        Context context = this.context;
        MutableState mutableState = connectedState;
        if (state == 2) {
            Intent intent = new Intent(context, BTRemoteActivity.class);
            // The current remote is cast to Serializable; a value that does not implement it
            // throws ClassCastException here.
            intent.putExtra("user_remote", (Serializable) userRemoteState.getValue());
            startActivitySafely(context, intent);
            // Set after the activity starts, so a later state 0 shows no toast.
            mutableState.setValue(true);
        }
        if (state == 0) {
            // The error toast shows only when the activity has not been started since the flag was
            // last set to false.
            if (!(Boolean) mutableState.getValue()) {
                ToastHelper.makeErrorToast(context, context.getString(R.string.could_not_connect), 0, false).show();
                mutableState.setValue(false);
            }
        }
        if (state == 1 || state == 3) {
            mutableState.setValue(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs a fixed message, returns early on a null intent, and otherwise calls
     * Context.startActivity.
     */
    public static void startActivitySafely(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
