/*
 * Click action for one theme choice. It first writes FALSE into the captured MutableState, then
 * passes LIGHT, DARK or SYSTEM to the onThemeChange callback according to the case number given at
 * construction.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import app.theme.ThemeMode;

public final class ThemeModeSelector implements Function0 {
    public ThemeModeSelector(int caseInt, MutableState state, Function1 oneArgFunction) {
        this.$caseInt = caseInt;
        this.$onThemeChange = oneArgFunction;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        switch (this.$caseInt) {
            // The state is cleared before the callback, so it is already FALSE when onThemeChange
            // runs. caseInt 0 gives LIGHT, 1 gives DARK, and any other value, such as 2 or -1,
            // gives SYSTEM.
            case 0:
                Boolean expanded = Boolean.FALSE;
                $state.setValue(expanded);
                ThemeMode themeMode = ThemeMode.LIGHT;
                $onThemeChange.invoke(themeMode);
                break;
            case 1:
                Boolean expanded2 = Boolean.FALSE;
                $state.setValue(expanded2);
                ThemeMode themeMode2 = ThemeMode.DARK;
                $onThemeChange.invoke(themeMode2);
                break;
            default:
                Boolean expanded3 = Boolean.FALSE;
                $state.setValue(expanded3);
                ThemeMode themeMode3 = ThemeMode.SYSTEM;
                $onThemeChange.invoke(themeMode3);
                break;
        }
        return unit = app.unsigned.A_2.a;
    }


    public final int $caseInt;
    public final MutableState $state;
    public final Function1 $onThemeChange;
}
