package app.ui.screens;

import androidx.compose.material.ScaffoldState;

import app.function.NoArgFunction;
import app.unsigned.Unit;
import app.ui3.ScaffoldEffect;
import coroutines.AsyncKt;
import coroutines.CoroutineScope;

/**
 * Each call launches one coroutine on the given scope and returns Unit without waiting. caseIndex
 * 0 picks ScaffoldStateWaiter, 1 picks DrawerOpenCoroutine, and anything else picks
 * ScaffoldEffect.
 */
public final class ScaffoldLaunchAction implements NoArgFunction {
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
                AsyncKt.launch(scope, null, new ScaffoldStateWaiter(scaffoldState, null), 3);
                return Unit.INSTANCE;
            case 1:
                AsyncKt.launch(scope, null, new DrawerOpenCoroutine(scaffoldState, null), 3);
                return Unit.INSTANCE;
            default:
                AsyncKt.launch(scope, null, new ScaffoldEffect(scaffoldState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
