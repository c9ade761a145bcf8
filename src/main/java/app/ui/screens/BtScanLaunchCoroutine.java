/*
 * Coroutine body that records a screen-view analytics event for the activity and then copies the
 * saved theme preference into the shared MutableState as a ThemeMode. create builds a fresh
 * instance bound to the same activity and state. invoke calls create and runs invokeSuspend at
 * once with Unit, so each start works on a new object. Nothing here suspends, so the whole body
 * finishes in one pass.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.function.TwoArgFunction;
import app.theme.ThemeMode;
import kotlin.Unit;
import app.unsigned.ResultKt;
import app.prefs.AppPrefs;
import app.bridge2.AppEventBridge;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTScanActivity;

public final class BtScanLaunchCoroutine extends SuspendLambda
        implements TwoArgFunction {
    public final BTScanActivity $activity;
    public final MutableState $state;

    public BtScanLaunchCoroutine(BTScanActivity bTScanActivity, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$activity = bTScanActivity;
        this.$state = mutableState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BtScanLaunchCoroutine(this.$activity, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BtScanLaunchCoroutine)this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed in is rethrown here, before any side effect, so neither the
        // analytics call nor the state write happens.
        ResultKt.throwOnFailure(object);
        AppEventBridge.getInstance().sendAnalytics(this.$activity.screenName, "bt_scan_screen");
        String string = AppPrefs.getString("SYSTEM");
        // A null preference leaves the state holding whatever it held before.
        if (string != null) {
            // The switch branches on the hash first, but each case still checks equals, so a
            // different string with the same hash breaks out without writing. Any value other than
            // exactly SYSTEM, DARK or LIGHT, including other capitalisation, leaves the state
            // unchanged.
            switch (string.hashCode()) {
                case -1833998801: {
                    if (!string.equals("SYSTEM")) break;
                    this.$state.setValue((Object)ThemeMode.SYSTEM);
                    break;
                }
                case 2090870: {
                    if (!string.equals("DARK")) break;
                    this.$state.setValue((Object)ThemeMode.DARK);
                    break;
                }
                case 72432886: {
                    if (!string.equals("LIGHT")) break;
                    // No break is needed because this is the last case in the switch.
                    this.$state.setValue((Object)ThemeMode.LIGHT);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
