/*
 * create makes a fresh copy bound to the new continuation and holding the emitted value, and
 * invoke casts that value to List and runs the copy at once.
 */
package app.ui;

import app.function.TwoArgFunction;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda that publishes each emitted list to the owner's ui state.
 */
public final class ListCollectorLambda extends SuspendLambda implements TwoArgFunction {
    public Object value;

    public final UserRemoteViewModel owner;

    public ListCollectorLambda(UserRemoteViewModel owner,
            Continuation continuation) {
        super(2, continuation);

        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ListCollectorLambda lambda = new ListCollectorLambda(this.owner, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCollectorLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        MutableStateFlow mutableStateFlow = this.owner.get_uiState();
        // The list goes in the sixth position and every other field is false, null or empty, so
        // the earlier state is dropped.
        UserRemoteState copy = new UserRemoteState(false, false, false, null, null, list, null, "");
        mutableStateFlow.getClass();
        Object current;
        // The loop never uses the value it reads, so it acts as a plain set and retries only when
        // another writer slips in between the read and the compare.
        do {
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, copy));
        return Unit.INSTANCE;
    }
}
