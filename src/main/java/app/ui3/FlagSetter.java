/*
 * Zero-argument callback that writes a Boolean into one captured MutableState, choosing the value
 * by the case number fixed at construction. Each call returns A_2.a after the write.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;


public final class FlagSetter implements Function0 {
    public FlagSetter(MutableState state, int caseInt) {
        this.$caseInt = caseInt;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // Case 0 clears the flag, every other case sets it
        switch (this.$caseInt) {
            case 0:
                return invoke$lambda$0(this.$state);
            // Cases 1, 2 and the default go to three separate helpers that all store TRUE, so for
            // example caseInt 7 behaves exactly like 1.
            case 1:
                return onShortsEnded$lambda$0(this.$state);
            case 2:
                return onShortsEnded$lambda$1(this.$state);
            default:
                return onShortsEnded$lambda$2(this.$state);
        }
    }

    /**
     * Stores FALSE, and is reached only from case 0.
     */
    private static final kotlin.Unit invoke$lambda$0(MutableState mutableState) {
        Boolean boo1 = Boolean.FALSE;
        mutableState.setValue(boo1);
        return app.unsigned.A_2.a;
    }


    private static final kotlin.Unit onShortsEnded$lambda$0(MutableState mutableState) {
        Boolean boo = Boolean.TRUE;
        mutableState.setValue(boo);
        return app.unsigned.A_2.a;
    }

    private static final kotlin.Unit onShortsEnded$lambda$1(MutableState mutableState) {
        Boolean boo = Boolean.TRUE;
        mutableState.setValue(boo);
        return app.unsigned.A_2.a;
    }

    private static final kotlin.Unit onShortsEnded$lambda$2(MutableState mutableState) {
        Boolean boo = Boolean.TRUE;
        mutableState.setValue(boo);
        return app.unsigned.A_2.a;
    }


    /**
     * Selects the helper in invoke and stays fixed for the life of the instance.
     */
    public final int $caseInt;
    public final MutableState $state;
}
