/*
 * Coroutine body that sets a shared MutableState flag to true whenever it runs; it never suspends
 * and returns Unit.
 */
package app.devicescan.ui;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import app.function.TwoArgFunction;
import app.unsigned.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetFlagEffect extends SuspendLambda implements TwoArgFunction {

    public final MutableState flag;

    public SetFlagEffect(MutableState state, Continuation continuation) {
        super(2, continuation);

        flag = state;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        // Each start gets a fresh instance that keeps the same flag state, so several runs all
        // write to one shared value.
        return new SetFlagEffect(flag, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {

        Continuation continuation = (Continuation) completion;

        return ((SetFlagEffect) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);

        // Writes TRUE whatever the flag held before, so running it again has no further effect.
        flag.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }

}
