/*
 * Zero-argument action that launches one coroutine on the captured scope, working on the captured
 * ScaffoldState. caseIndex picks the coroutine body. invoke returns as soon as launch returns, not
 * when the coroutine finishes.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import androidx.compose.material.ScaffoldState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ui3.ScaffoldEffectKt;
import coroutines.AsyncKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final ScaffoldState scaffoldState;
    public final int caseIndex;

    public ScaffoldLaunchAction(CoroutineScope scope, ScaffoldState scaffoldState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                // Index 0 runs ScaffoldStateWaiter with the state and the coroutine's own
                // continuation.
                AsyncKt.launch(scope, null, (Function2<Object, Continuation<? super Unit>, Object>) (s, c) -> ScaffoldStateWaiterKt.ScaffoldStateWaiter(scaffoldState, c), 3);
                return Unit.INSTANCE;
            case 1:
                // Index 1 launches a DrawerOpenCoroutine. ScreenContentLambda5 builds this index
                // as its back action outside root routes.
                AsyncKt.launch(scope, null, new DrawerOpenCoroutine(scaffoldState), 3);
                return Unit.INSTANCE;
            default:
                // Any other index, negative included, launches the body returned by ScaffoldEffect
                // for this state.
                AsyncKt.launch(scope, null, ScaffoldEffectKt.ScaffoldEffect(scaffoldState), 3);
                return Unit.INSTANCE;
        }
    }
}
