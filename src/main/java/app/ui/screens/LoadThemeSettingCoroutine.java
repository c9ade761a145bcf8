/*
 * Coroutine body that reads the stored theme setting through AppPrefs.getThemeSetting("SYSTEM")
 * and writes the matching ThemeMode into the state it was given. create makes a fresh instance
 * carrying the same state for each completion, and invoke runs that copy at once with Unit. Null
 * or any string other than LIGHT, DARK or SYSTEM leaves the state unchanged.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import app.prefs.AppPrefs;
import app.theme.ThemeMode;
import app.unsigned.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadThemeSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public LoadThemeSettingCoroutine(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadThemeSettingCoroutine(state, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadThemeSettingCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object lastResult) {
        ResultKt.e(lastResult);
        String theme = AppPrefs.getThemeSetting("SYSTEM");
        if (theme != null) {
            // The hash only routes to a branch. Each branch still checks equals, so a different
            // string with a matching hash changes nothing.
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
        return Unit.INSTANCE;
    }
}
