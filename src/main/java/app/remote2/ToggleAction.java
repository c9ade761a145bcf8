/*
 * Flips a shared Boolean state on each call. It calls haptics.a(0), negates the stored value and
 * passes the value read back from state to onToggle. Both variants run identical steps.
 */
package app.remote2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import app.function.OneArgFunction;
import kotlin.Unit;

public final class ToggleAction implements OneArgFunction {
    public final HapticFeedback haptics;
    public final MutableState state;
    public final OneArgFunction onToggle;
    public final int variant;

    public ToggleAction(HapticFeedback hapticFeedback, MutableState mutableState, OneArgFunction onToggle, int variant) {
        this.variant = variant;
        this.haptics = hapticFeedback;
        this.state = mutableState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ((Boolean) obj).booleanValue();
                this.haptics.a(0);
                MutableState mutableState = this.state;
                // state must already hold a non-null Boolean, or the unboxing throws before the
                // write.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.onToggle.invoke(mutableState.getValue());
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).booleanValue();
                this.haptics.a(0);
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.onToggle.invoke(mutableState.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
