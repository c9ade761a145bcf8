/*
 * Coroutine body that may start automatic connection. It checks three captured flags, then the
 * scanner's state and access, and calls ReleasableHandle.startAutoConnect with the application
 * context only if every check passes. create copies the captured values into a fresh instance
 * bound to a new completion, and invoke builds that copy and runs it at once. The body never
 * suspends and returns Unit.
 */
package app.devicescan.ui;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.bluetooth.DeviceConnection;
import app.bluetooth.ReleasableHandle;
import app.common.AndroidUtils;
import app.function.TwoArgFunction;
import app.unsigned.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AutoConnectCheck extends SuspendLambda implements TwoArgFunction {

    public final boolean wifiOn;
    public final boolean btOn;
    public final boolean isTv;
    public final DeviceConnection scanner;
    public final Context appContext;
    public final ReleasableHandle connector;

    /**
     * Parameters are stored by position, not by name: enable goes to wifiOn, support to btOn and
     * connected to isTv. The arity 2 passed up matches the scope and completion arguments of
     * invoke.
     */
    public AutoConnectCheck(boolean enable, boolean support, boolean connected, DeviceConnection connection,
                            Context context, ReleasableHandle chdk, Continuation continuation) {
        super(2, continuation);

        wifiOn = enable;
        btOn = support;
        isTv = connected;
        scanner = connection;
        appContext = context;
        connector = chdk;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        return new AutoConnectCheck(wifiOn, btOn, isTv, scanner, appContext, connector, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {

        Continuation continuation = (Continuation) completion;

        return ((AutoConnectCheck) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);

        if (!this.wifiOn && this.btOn && !this.isTv) {
            if (scanner != null && scanner.isActive()) {
                // connector is only null-checked; the start call is static and receives
                // appContext, not connector.
                if (!AndroidUtils.hasAccess(this.appContext) && connector != null) {
                    ReleasableHandle.startAutoConnect(appContext);
                }
            }
        }

        return Unit.INSTANCE;
    }

}
