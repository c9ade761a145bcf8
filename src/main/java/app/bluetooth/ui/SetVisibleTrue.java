/*
 * A two-argument suspend lambda that sets the captured Compose state to true when run. create
 * copies it with a new continuation, and invoke runs that copy at once and returns Unit.
 */
package app.bluetooth.ui;

import androidx.compose.runtime.MutableState;

import app.function.TwoArgFunction;
import app.unsigned.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetVisibleTrue extends SuspendLambda implements TwoArgFunction
{
    public final MutableState visibleState;

    public SetVisibleTrue(MutableState visibleState, Continuation continuation)
    {
        super(2, continuation);
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        return new SetVisibleTrue(visibleState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        return ((SetVisibleTrue) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object a1)
    {
        ResultKt.throwOnFailure(a1);
        // Each run sets true again, so a state that is already true stays true.
        visibleState.setValue(true);
        return Unit.INSTANCE;
    }
}
