/*
 * A coroutine body that reacts to a DeviceHidConnectionState value. State 2 opens BTRemoteActivity
 * with the current remote and sets successState. State 0 shows a could-not-connect error toast
 * unless successState is already true. States 1 and 3 reset successState to false. create and
 * invoke copy the captured values into a fresh instance and run it at once. Any other state value
 * changes nothing.
 */
package ui.remote;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.model4.DeviceHidConnectionState;
import app.model4.RemoteItem;
import app.ui.toast.ToastHelper;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity;
import com.calverel.universal.remote.control.R;
import com.safedk.android.utils.Logger;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartRemoteActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceHidConnectionState session;
    public final Context context;
    public final MutableState<RemoteItem> remoteState;

    /** Set once the remote activity was started; cleared when the connection drops. */
    public final MutableState<Boolean> successState;

    public StartRemoteActivityCoroutine(DeviceHidConnectionState deviceConnection, Context context2, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.session = deviceConnection;
        this.context = context2;
        this.remoteState = mutableState;
        this.successState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartRemoteActivityCoroutine(this.session, this.context, this.remoteState, this.successState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StartRemoteActivityCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Read once, so all three checks below see the same value.
        int i = this.session.getState();
        if (i == 2) {
            Intent intent = new Intent(this.context, BTRemoteActivity.class);
            // The RemoteItem is cast to Serializable for the extra, so a value that does not
            // implement it throws ClassCastException here, before the activity starts.
            intent.putExtra("user_remote", (Serializable) this.remoteState.getValue());
            safedkStartActivity(this.context, intent);
            // Set only after startActivity returns. The toast branch below then stays quiet for
            // this and any later state 0 values until a state of 1 or 3 clears the flag.
            this.successState.setValue(Boolean.TRUE);
        }
        if (i == 0 && !((Boolean) this.successState.getValue()).booleanValue()) {
            ToastHelper.makeErrorToast(this.context
                    , this.context.getString(R.string.could_not_connect)
                    , 0
                    , false).show();
            this.successState.setValue(Boolean.FALSE);
        }
        if (i == 1 || i == 3) {
            this.successState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs a fixed message through Logger.d, then starts the activity unless the intent is null.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
