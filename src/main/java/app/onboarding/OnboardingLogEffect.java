/*
 * Sends one onboarding-screen analytics event through the AppEventBridge singleton. invoke builds
 * a fresh instance via create and runs invokeSuspend on it at once. The body never suspends, so
 * each launch sends the event exactly once.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.bridge2.AppEventBridge;
import app.function.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.unsigned.ResultKt;
import kotlin.Unit;

public final class OnboardingLogEffect extends SuspendLambda implements TwoArgFunction {
    public OnboardingLogEffect(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OnboardingLogEffect(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unit is passed in as the initial result so that invokeSuspend starts normally.
        return ((OnboardingLogEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any event is sent.
        ResultKt.throwOnFailure(result);
        AppEventBridge.getInstance().sendAnalytics("BTOnboardingScreen", "BT_onboarding_screen");
        return Unit.INSTANCE;
    }
}
