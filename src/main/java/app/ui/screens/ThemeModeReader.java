/*
 * Reads the saved theme name through AppPrefs and stores the matching ThemeMode in a caller-owned
 * state as a coroutine body. Each create returns a new instance bound to the same themeState, and
 * invoke runs invokeSuspend on it immediately with the Unit value. Exact "SYSTEM", "DARK" or
 * "LIGHT" names set the state; null or anything else leaves it untouched.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.prefs.AppPrefs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.theme.ThemeMode;

public final class ThemeModeReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with the caller, so a value set here is what the caller reads afterwards.
     */
    public final MutableState<ThemeMode> themeState;

    public ThemeModeReader(MutableState<ThemeMode> mutableState, Continuation continuation) {
        super(2, continuation);
        this.themeState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThemeModeReader(this.themeState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((ThemeModeReader) create((CoroutineScope) coroutineScope, (Continuation) p)).invokeSuspend(app.unsigned.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        g4.a_2.e($result);
        String savedTheme = AppPrefs.getSavedTheme("SYSTEM");
        // The null check guards a missing name. Each case still calls equals, so a name such as
        // "Light" that differs only in case sets nothing.
        if (savedTheme != null) {
            switch (savedTheme.hashCode()) {
                case -1833998801:
                    if (savedTheme.equals("SYSTEM")) {
                        this.themeState.setValue(ThemeMode.SYSTEM);
                        break;
                    }
                    break;
                case 2090870:
                    if (savedTheme.equals("DARK")) {
                        this.themeState.setValue(ThemeMode.DARK);
                        break;
                    }
                    break;
                case 72432886:
                    if (savedTheme.equals("LIGHT")) {
                        this.themeState.setValue(ThemeMode.LIGHT);
                        break;
                    }
                    break;
            }
        }
        return app.unsigned.A_2.a;
    }
}
