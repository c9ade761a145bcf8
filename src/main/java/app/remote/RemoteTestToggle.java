/*
 * Handles a toggle change on the remote test screen: it logs a help analytics event named from the
 * remote and feature, then stores the new Boolean into the shared checked state, returning Unit.
 */
package app.remote;

import androidx.compose.runtime.MutableState;

import app.bridge2.AppEventBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteTestToggle implements Function1 {
    /**
     * All branches of invoke act the same, so mode does not change what is logged or stored.
     */
    public final int mode;
    public final String remoteName;
    public final String feature;
    public final MutableState checkedState;

    public RemoteTestToggle(String remoteName, String feature, MutableState checkedState, int mode) {
        this.mode = mode;
        this.remoteName = remoteName;
        this.feature = feature;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The argument must be a Boolean; another type fails the cast and null fails at
        // booleanValue, both before anything is logged.
        Boolean value = (Boolean) obj;
        value.booleanValue();
        switch (i) {
            case 0:
                {
                    // With remoteName tv and feature power the event is test_remote_tv_power_help;
                    // it is sent before the state changes.
                    AppEventBridge.getInstance().sendAnalytics("Test Remote", "test_remote_" + this.remoteName + "_" + this.feature + "_help");
                    Unit unit = Unit.INSTANCE;
                    this.checkedState.setValue(value);
                    return unit;
                }
            case 1:
                {
                    AppEventBridge.getInstance().sendAnalytics("Test Remote", "test_remote_" + this.remoteName + "_" + this.feature + "_help");
                    Unit unit2 = Unit.INSTANCE;
                    this.checkedState.setValue(value);
                    return unit2;
                }
            default:
                {
                    AppEventBridge.getInstance().sendAnalytics("Test Remote", "test_remote_" + this.remoteName + "_" + this.feature + "_help");
                    Unit unit3 = Unit.INSTANCE;
                    this.checkedState.setValue(value);
                    return unit3;
                }
        }
    }
}
