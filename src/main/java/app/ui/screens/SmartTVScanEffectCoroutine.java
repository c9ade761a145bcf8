/*
 * Coroutine body started from the themed root of SmartTVScanScreen. It sends a
 * "smart_tv_scan_screen" analytics event through AppEventBridge with the activity's
 * analyticsContext. It then reads the theme setting and writes LIGHT, DARK or SYSTEM into the
 * theme state. create builds a fresh copy carrying the same activity and state, and invoke runs
 * that copy at once.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.prefs.AppPrefs;
import app.function.TwoArgFunction;
import app.theme.ThemeMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.bridge2.AppEventBridge;
import app.unsigned.ResultKt;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity;

public final class SmartTVScanEffectCoroutine extends SuspendLambda implements TwoArgFunction {
    public final SmartTVScanActivity activity;
    public final MutableState state;

    public SmartTVScanEffectCoroutine(SmartTVScanActivity activity, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SmartTVScanEffectCoroutine(activity, state, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SmartTVScanEffectCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object lastResult) {
        ResultKt.e(lastResult);
        // Analytics is sent first, so the event goes out even if reading or applying the setting
        // afterwards throws.
        AppEventBridge.getInstance().sendAnalytics(activity.analyticsContext, "smart_tv_scan_screen");
        // A null or unrecognised value leaves the state at whatever it already held, which is
        // SYSTEM when the root has just created it.
        String theme = AppPrefs.getThemeSetting("SYSTEM");
        if (theme != null) {
            int hashCode = theme.hashCode();
            if (hashCode != -1833998801) {
                if (hashCode != 2090870) {
                    if (hashCode == 72432886 && theme.equals("LIGHT")) {
                        state.setValue(ThemeMode.LIGHT);
                    }
                } else if (theme.equals("DARK")) {
                    state.setValue(ThemeMode.DARK);
                }
            } else if (theme.equals("SYSTEM")) {
                state.setValue(ThemeMode.SYSTEM);
            }
        }
        // The setting is read and applied a second time with the same mapping. Unless the stored
        // value changes between the two reads, this pass writes the same mode again.
        String theme2 = AppPrefs.getThemeSetting("SYSTEM");
        if (theme2 != null) {
            int hashCode2 = theme2.hashCode();
            if (hashCode2 != -1833998801) {
                if (hashCode2 != 2090870) {
                    if (hashCode2 == 72432886 && theme2.equals("LIGHT")) {
                        state.setValue(ThemeMode.LIGHT);
                    }
                } else if (theme2.equals("DARK")) {
                    state.setValue(ThemeMode.DARK);
                }
            } else if (theme2.equals("SYSTEM")) {
                state.setValue(ThemeMode.SYSTEM);
            }
        }
        return Unit.INSTANCE;
    }
}
