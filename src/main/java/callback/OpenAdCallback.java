package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What OpenAdActivity runs once its app-open ad is over. The ad's own callback already closes
 * the activity, so nothing is left to do.
 */
public final class OpenAdCallback implements Function0<Unit> {

    public final int kind;

    public OpenAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
