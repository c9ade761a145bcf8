/*
 * A coroutine body that acts only once a success flag is set. It then either calls turnOnBluetooth
 * with the context and starts the remote by name or, without permission, shows an info toast
 * asking to enable Bluetooth. create copies the captured values into a fresh instance bound to the
 * given continuation, and invoke runs that copy's invokeSuspend directly. The body has no
 * suspension point, so it finishes in one call.
 */
package ui.remote;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.model4.RemoteItem;
import app.ui.toast.ToastHelper;

import com.calverel.universal.remote.control.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BluetoothEnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $hasPermission;
    public final Function1 $turnOnBluetooth;
    public final Context $context;
    public final Function1 $startRemote;
    public final MutableState<RemoteItem> $remoteState;
    public final MutableState<Boolean> $successState;

    public BluetoothEnableCoroutine(boolean z
            , Function1 turnOnBluetooth
            , Context context
            , Function1 startRemote
            , MutableState mutableState
            , MutableState mutableState2
            , Continuation continuation) {
        // The arity of 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$hasPermission = z;
        this.$turnOnBluetooth = turnOnBluetooth;
        this.$context = context;
        this.$startRemote = startRemote;
        this.$remoteState = mutableState;
        this.$successState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BluetoothEnableCoroutine(this.$hasPermission, this.$turnOnBluetooth, this.$context, this.$startRemote, this.$remoteState, this.$successState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BluetoothEnableCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // Nothing happens while successState holds false, whatever the permission.
        if (((Boolean) this.$successState.getValue()).booleanValue()) {
            if (this.$hasPermission) {
                this.$turnOnBluetooth.invoke(this.$context);
                Function1 startRemote = this.$startRemote;
                String str = this.$remoteState.getValue().name;
                // A missing remote name is passed as an empty string, so startRemote never
                // receives null.
                if (str == null) {
                    str = "";
                }
                startRemote.invoke(str);
            } else {
                // hasPermission is captured at construction and copied by create, so a permission
                // granted later needs a new coroutine.
                ToastHelper.makeInfoToast(this.$context, this.$context.getString(R.string.enable_bluetooth), false).show();
            }
        }
        return Unit.INSTANCE;
    }
}
