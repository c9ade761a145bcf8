/*
 * create copies the lambda with the emitted value, and invoke casts that value to Result and runs
 * the copy at once. Success, Failure and Loading each replace the whole ui state with a new
 * UserRemoteState. Any other Result subtype throws NoWhenBranchMatchedException.
 */
package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import resource.Failure;
import resource.Loading;
import resource.Result;
import resource.Success;
import app.function.TwoArgFunction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda that maps each Result to a new state on the owner's ui state.
 */
public final class ResultCollectorLambda extends SuspendLambda implements TwoArgFunction {
    public Object value;

    public final UserRemoteViewModel owner;

    public ResultCollectorLambda(UserRemoteViewModel owner,
            Continuation continuation) {
        super(2, continuation);

        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ResultCollectorLambda lambda = new ResultCollectorLambda(this.owner, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultCollectorLambda) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.value;
        if (result instanceof Success) {
            MutableStateFlow mutableStateFlow = this.owner.get_uiState();
            // The data is read as a Long, so a value of another type throws ClassCastException.
            Long l = (Long) ((Success) result).data;
            // The Long is narrowed to int in the seventh position, with null becoming -1: 42L
            // gives 42, and 4294967297L wraps to 1.
            UserRemoteState copy = new UserRemoteState(false, false, false, null, null, null, new Integer(l != null ? (int) l.longValue() : -1), "");
            mutableStateFlow.getClass();
            Object current;
            do {
                // The read value is never used, so this loop amounts to a plain set that retries
                // only when another writer changes the state between the read and the compare.
                current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(current, copy));
        } else if (result instanceof Failure) {
            MutableStateFlow mutableStateFlow2 = this.owner.get_uiState();
            String str = ((Failure) result).message;
            // A null message falls back to a fixed text, so the last field is never null on this
            // path.
            UserRemoteState copy2 = new UserRemoteState(false, false, false, null, null, null, null, str == null ? "An unexpected error occured" : str);
            mutableStateFlow2.getClass();
            Object current2;
            do {
                current2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(current2, copy2));
        } else {
            if (!(result instanceof Loading)) {
                // Reached only by a Result that is none of Success, Failure or Loading.
                throw new NoWhenBranchMatchedException();
            }
            MutableStateFlow mutableStateFlow3 = this.owner.get_uiState();
            // Loading puts back the default state here, with isLoading false, unlike
            // StateCollector, which sets isLoading.
            UserRemoteState copy3 = new UserRemoteState(false, false, false, null, null, null, null, "");
            mutableStateFlow3.getClass();
            Object current3;
            do {
                current3 = mutableStateFlow3.getValue();
            } while (!mutableStateFlow3.compareAndSet(current3, copy3));
        }
        return Unit.INSTANCE;
    }
}
