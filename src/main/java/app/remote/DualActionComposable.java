/*
 * Captures the arguments of one of two remote-test screens so Compose can call it later as a
 * Function2 of composer and changed flags; invoke forwards all five stored values plus the
 * supplied composer to the screen chosen by mode.
 */
package app.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.HashMap;

import app.remote.ui2.TestRemotesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionComposable implements Function2 {
    public final int mode;
    public final HashMap extras;
    public final String label;
    public final String detail;
    public final Function0 onBack;
    public final Function0 onNext;
    public final int changedBits;

    public DualActionComposable(HashMap extras, String label, String detail, Function0 onBack, Function0 onNext, int changedBits, int mode) {
        this.mode = mode;
        this.extras = extras;
        this.label = label;
        this.detail = detail;
        this.onBack = onBack;
        this.onNext = onNext;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // mode selects which screen gets recomposed
        switch (mode) {
            case 0:
                // OR-ing 1 sets the lowest bit of the stored changed flags before
                // RecomposeScopeImplKt.a receives them; for example, stored flags 6 become 7.
                RemoteTestScreenKt.showRemoteTest(extras, label, detail, onBack, onNext, (Composer) composer, RecomposeScopeImplKt.a(changedBits | 1));
                return Unit.INSTANCE;
            // Any mode other than 0, including negative values, goes to showTestRemotes.
            default:
                TestRemotesKt.showTestRemotes(extras, label, detail, onBack, onNext, (Composer) composer, RecomposeScopeImplKt.a(changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
