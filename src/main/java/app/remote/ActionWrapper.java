/*
 * Adapts a Function0 so that invoking the wrapper runs the wrapped action once and returns Unit;
 * the stored mode selects a switch branch, but every branch, including the default for values
 * outside 0 to 20, does the same thing.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    /**
     * The mode has no effect on the result: mode 3 and mode 99 both run action once and return
     * Unit.INSTANCE.
     */
    public final int mode;
    /**
     * Invoked exactly once per invoke call; whatever it returns is discarded and any exception it
     * throws propagates unchanged to the caller.
     */
    public final Function0 action;

    public ActionWrapper(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // To give one mode its own behavior, change only its case; the default case covers
        // negative values and anything above 20.
        switch (mode) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;

            case 1:
                action.invoke();
                return Unit.INSTANCE;

            case 2:
                action.invoke();
                return Unit.INSTANCE;

            case 3:
                action.invoke();
                return Unit.INSTANCE;

            case 4:
                action.invoke();
                return Unit.INSTANCE;

            case 5:
                action.invoke();
                return Unit.INSTANCE;

            case 6:
                action.invoke();
                return Unit.INSTANCE;

            case 7:
                action.invoke();
                return Unit.INSTANCE;

            case 8:
                action.invoke();
                return Unit.INSTANCE;

            case 9:
                action.invoke();
                return Unit.INSTANCE;

            case 10:
                action.invoke();
                return Unit.INSTANCE;

            case 11:
                action.invoke();
                return Unit.INSTANCE;

            case 12:
                action.invoke();
                return Unit.INSTANCE;

            case 13:
                action.invoke();
                return Unit.INSTANCE;

            case 14:
                action.invoke();
                return Unit.INSTANCE;

            case 15:
                action.invoke();
                return Unit.INSTANCE;

            case 16:
                action.invoke();
                return Unit.INSTANCE;

            case 17:
                action.invoke();
                return Unit.INSTANCE;

            case 18:
                action.invoke();
                return Unit.INSTANCE;

            case 19:
                action.invoke();
                return Unit.INSTANCE;

            case 20:
                action.invoke();
                return Unit.INSTANCE;

            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
