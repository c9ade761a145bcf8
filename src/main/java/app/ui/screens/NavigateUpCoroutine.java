/*
 * Coroutine body that calls n() on the captured NavHostController once when started. invoke builds
 * a fresh instance through create with the given continuation and runs invokeSuspend straight away
 * with Unit. The call therefore happens inside the launching coroutine, without suspending.
 */
package app.ui.screens;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import app.unsigned.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateUpCoroutine extends SuspendLambda implements app.function.TwoArgFunction {
    public final NavHostController controller;

    public NavigateUpCoroutine(NavHostController navHostController, Continuation continuation) {
        super(2, continuation);
        this.controller = navHostController;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        return new NavigateUpCoroutine(this.controller, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((NavigateUpCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        // A failure result is rethrown first, so controller.n() is skipped in that case.
        ResultKt.throwOnFailure(object);
        this.controller.n();
        return Unit.INSTANCE;
    }
}
