/*
 * A suspend lambda that sends one HomeScreen / home analytics event each time it runs and returns
 * Unit.
 */
package app.bluetooth.ui;

import app.bridge2.AppEventBridge;
import app.function.TwoArgFunction;
import app.unsigned.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeScreenLogger extends SuspendLambda implements TwoArgFunction
{
    /**
     * The first argument goes to SuspendLambda as the arity; create always passes 2, matching the
     * two arguments of invoke.
     */
    public HomeScreenLogger(int classId, Continuation continuation)
    {
        super( classId, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new HomeScreenLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        return ((HomeScreenLogger) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        ResultKt.throwOnFailure(result);
        AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home");
        return Unit.INSTANCE;
    }
}
