/*
 * Serves as a two-argument Compose content function whose body is picked by caseIndex, which is
 * fixed at construction, and which reads a Composer and an int flag mask. Index 0 shows a
 * RemoteScreen titled from R.string.ir_device_types, with a remembered back action. Index 1 calls
 * activity.showRemoteTypes(null). Any other index resolves a ThemeMode and wraps
 * IRRemoteTypesContent in AppTheme.ThemeContent. Each body runs only when the flag test passes;
 * otherwise composer.E() is called. Every path returns app.unsigned.A_2.a, the value invokeCase2
 * also uses as a kotlin.Unit.
 */
package app.ui.screens;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity;
import com.calverel.universal.remote.control.R;

import app.ads.nativead.ComposeHelpers;
import app.remote.ui.RemoteScreenKt;
import app.theme.AppTheme;
import app.theme.ThemeMode;
import app.ui3.NoOpStringHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final  class IRRemoteTypesLambda implements Function2 {

    /**
     * Chooses the body in invoke. Only 0 and 1 are named cases; every other value, negative ones
     * included, goes to invokeCase2.
     */
    public final int caseIndex;
    public final IRRemoteTypesActivity activity;

    /**
     * paramCount is stored as caseIndex without any check, so any int is accepted.
     */
    public IRRemoteTypesLambda(IRRemoteTypesActivity activity, int paramCount) {
        this.caseIndex = paramCount;
        this.activity = activity;
    }



    @Override
    public final Object invoke(Object param1, Object param2) {

        // param1 must be a Composer and param2 a Number, or the cast throws ClassCastException
        // before any body runs.
        switch (this.caseIndex) {

            case 0: return invokeCase0((Composer) param1, ((Number) param2).intValue());

            case 1: return invokeCase1((Composer) param1, ((Number) param2).intValue());

            default: return invokeCase2((Composer) param1, ((Number) param2).intValue());

        }

    }

    private Object invokeCase0(Composer composer, int flags) {
        // The body is skipped only when the low two flag bits equal 2 and composer.i() returns
        // true. Flags 6 gives 6 & 3 = 2 and can skip, while flags 3 gives 3 and always runs the
        // body.
        if ((flags & 3) != 2 || !composer.i()) {
            String title = StringResources_androidKt.a(R.string.ir_device_types, composer);
            composer.M(5004770);
            boolean changed = composer.A(this.activity);
            Object rememberedValue = composer.y();
            // The back action is rebuilt when composer.A(activity) returns true or the stored
            // value is Composer.Companion.a; otherwise the stored UiActionLambda is reused.
            if (changed || rememberedValue == Composer.Companion.a) {
                rememberedValue = new UiActionLambda(this.activity, 0);
                composer.r(rememberedValue);
            }
            Function0 onBackClick = (Function0) rememberedValue;
            composer.G();
            // Arguments 0, 2, 3, 6 and 9 take RemoteScreen's defaults (-1, false, false, "" and the
            // no-op text handler).
            RemoteScreenKt.RemoteScreen(
                    -1,
                    title,
                    false,
                    false,
                    true,
                    this.activity,
                    "",
                    "device",
                    onBackClick,
                    NoOpStringHandler.INSTANCE
            );
        } else {
            composer.E();
        }
        return app.unsigned.A_2.a;

    }

    private Object invokeCase1(Composer composer, int flags) {
        if ((flags & 3) != 2 || !composer.i()) {
            this.activity.showRemoteTypes(null);
        } else {
            composer.E();
        }
        return app.unsigned.A_2.a;

    }

    private Object invokeCase2(Composer composer, int flags) {
        if ((flags & 3) != 2 || !composer.i()) {
            composer.M(1849434622);
            Object themeState = composer.y();
            // The ThemeMode state is created with SYSTEM only when the stored value is
            // Composer.Companion.a; otherwise the stored state object is reused, and
            // ThemeModeStarter writes into it.
            if (themeState == Composer.Companion.a) {
                themeState = SnapshotStateKt.g(ThemeMode.SYSTEM);
                composer.r(themeState);
            }
            MutableState theme = (MutableState) themeState;
            Object rememberedValue = ComposeHelpers.cachedValue(5004770, composer);
            if (rememberedValue == Composer.Companion.a) {
                rememberedValue = new ThemeModeStarter(theme, null);
                composer.r(rememberedValue);
            }
            Function2 startTheme = (Function2) rememberedValue;
            composer.G();
            kotlin.Unit unit = app.unsigned.A_2.a;
            EffectsKt.e(composer, unit, startTheme);
            ThemeMode themeMode = (ThemeMode) theme.getValue();
            composer.M(1705601084);
            boolean isDark;
            // LIGHT and DARK fix the result, while SYSTEM or any other mode defers to
            // DarkThemeKt.a(composer).
            if (themeMode == ThemeMode.LIGHT) {
                isDark = false;
            } else if (themeMode == ThemeMode.DARK) {
                isDark = true;
            } else {
                isDark = DarkThemeKt.a(composer);
            }
            composer.G();
            AppTheme.ThemeContent(isDark, ComposableLambdaKt.c(950893634, new IRRemoteTypesContent(this.activity), composer), composer, 48);
        } else {
            composer.E();
        }
        return app.unsigned.A_2.a;

    }

}
