/*
 * Coroutine body that reports the WiFiRemoteScreen analytics event once each time it runs. invoke
 * builds a fresh tracker through create and runs invokeSuspend on that new tracker, not on the
 * receiver.
 */
package app.remote.ui2;

import app.bridge2.AppEventBridge;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.TwoArgFunction;

import app.unsigned.A_2;

public final class WifiRemoteScreenTracker extends SuspendLambda implements TwoArgFunction {

    public WifiRemoteScreenTracker(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each copy gets arity 2 and the given completion.
        return new WifiRemoteScreenTracker(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        WifiRemoteScreenTracker tracker = (WifiRemoteScreenTracker)this.create((CoroutineScope)scope, (Continuation)completion);
        Object unit = A_2.a;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // g4.a_2.e is called with the incoming result before the event is sent.
        g4.a_2.e(result);
        AppEventBridge.getInstance().sendAnalytics("WiFiRemoteScreen", "wifi_remote_screen");
        return A_2.a;
    }
}
