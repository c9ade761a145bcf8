/*
 * Two-argument suspend lambda that calls FocusRequester.c on the requester it captured; create
 * copies it onto a new continuation and invoke runs that copy straight away.
 */
package app.remote.ui;

import androidx.compose.ui.focus.FocusRequester;

import app.unsigned.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RequestFocusSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FocusRequester focusRequester;

    public RequestFocusSuspend(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RequestFocusSuspend(this.focusRequester, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts require a CoroutineScope then a Continuation; each call works on a fresh copy,
        // leaving this instance unchanged.
        RequestFocusSuspend suspendLambda = (RequestFocusSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly instead of a suspension result.
        suspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        ResultKt.throwOnFailure(suspendResult);
        FocusRequester.c(this.focusRequester);
        return Unit.INSTANCE;
    }
}
