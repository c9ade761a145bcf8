/*
 * Coroutine block that loads the stored theme name through AppPrefs and copies it into a shared
 * MutableState as a ThemeMode. A plain string switch maps the three names; a null result or any
 * other string leaves the state untouched.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.prefs.AppPrefs;
import app.theme.ThemeMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState themeState;

    public ThemeStateLoader(MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.themeState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance shares this.themeState, so every copy writes to the same state.
        return new ThemeStateLoader(this.themeState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates the instance for this scope and runs its body at once with Unit, returning Unit
        // regardless.
        ThemeStateLoader loader = (ThemeStateLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        String themeName = AppPrefs.getTheme("SYSTEM");

        // The null check is needed because a switch on a null string throws NullPointerException.
        if (themeName != null) {
            // Matching is exact and case-sensitive: "LIGHT" gives LIGHT, but "light" falls through
            // with no default and the state keeps its value.
            switch (themeName) {
                case "LIGHT":
                    this.themeState.setValue(ThemeMode.LIGHT);
                    break;
                case "DARK":
                    this.themeState.setValue(ThemeMode.DARK);
                    break;
                case "SYSTEM":
                    this.themeState.setValue(ThemeMode.SYSTEM);
                    break;
            }
        }

        return Unit.INSTANCE;
    }
}
