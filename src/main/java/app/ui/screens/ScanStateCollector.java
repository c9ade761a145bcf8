/*
 * Suspend lambda that, when run, launches a child coroutine calling showAfterDelay on the shared
 * MutableState and returns without waiting for it. create copies the captured scope and state into
 * a fresh instance, and invoke runs that copy's invokeSuspend directly.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.TwoArgFunction;
import app.unsigned.ResultKt;
import kotlin.Unit;
import coroutines.AsyncKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScanStateCollector extends SuspendLambda implements TwoArgFunction {

    public final CoroutineScope scope;
    public final MutableState state;

    public ScanStateCollector(CoroutineScope scope, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The object passed to create is not used; the new instance always launches into the
        // captured scope.
        return new ScanStateCollector(scope, state, continuation);
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ScanStateCollector scanStateCollector = (ScanStateCollector) create((CoroutineScope) obj1, continuation);
        Unit unit = Unit.INSTANCE;
        // Returning Unit here matches invokeSuspend, which launches the child and returns Unit
        // without suspending.
        scanStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(result);
        // ShowAfterDelay stands in source form as the suspend function showAfterDelay, so the
        // launched block calls it.
        AsyncKt.launch(scope, null, (kotlin.jvm.functions.Function2) (s, c) -> ShowAfterDelayKt.showAfterDelay(state, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
