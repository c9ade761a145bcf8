/*
 * Composable body with two roles. When mode is not 0 it is the themed root. It keeps a ThemeMode
 * state that starts at SYSTEM, starts SmartTVScanEffectCoroutine with the activity and that state,
 * chooses dark or light from the state, and draws SmartTvScanContent under AppTheme.ThemeContent.
 * Mode 0 draws DevicePickerKt.DeviceScreen with the activity's screenInput.
 */
package app.ui.screens;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.devices.DevicePickerKt;
import app.function.TwoArgFunction;
import app.theme.AppTheme;
import app.theme.ThemeMode;
import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity;

public final class SmartTVScanScreen implements TwoArgFunction {

    public final int mode; // 0 draws the device screen, otherwise the themed root

    public final SmartTVScanActivity activity;

    public SmartTVScanScreen(SmartTVScanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {

        // There is no break between the cases. Each path returns on its own, so mode 0 never runs
        // the themed root.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    DevicePickerKt.DeviceScreen(activity.screenInput);
                }
        return Unit.INSTANCE;

  default:

        Composer composer2 = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer2.i()) {
            composer2.E();
        } else {
            composer2.M(1849434622);
            Object remembered = composer2.y();
            Object empty = Composer.Companion.a;
            // A new SYSTEM state is created only when y() returns the Composer.Companion.a marker.
            // Otherwise the object from y() is reused, so this default applies only when nothing
            // has been stored.
            if (remembered == empty) {
                remembered = SnapshotStateKt.g(ThemeMode.SYSTEM);
                composer2.r(remembered);
            }
            MutableState themeState = (MutableState) remembered;
            composer2.G();

            composer2.M(-1633490746);

            boolean changed = composer2.A(activity);
            Object effect = composer2.y();
            // Rebuilt when A(activity) returns true or nothing is stored, so the effect carries
            // the current activity together with the same themeState.
            if (changed || effect == empty) {
                effect = new SmartTVScanEffectCoroutine(activity, themeState, null);
                composer2.r(effect);
            }

            TwoArgFunction launchBlock = (TwoArgFunction) effect;

            composer2.G();
            EffectsKt.e(composer2, Unit.INSTANCE, launchBlock);

            ThemeMode themeMode = (ThemeMode) themeState.getValue();

            composer2.M(-857953796);
            // LIGHT gives false and DARK gives true. SYSTEM defers to DarkThemeKt.a(composer2), so
            // the screen follows that call until the effect writes a different mode.
            boolean isDark = themeMode == ThemeMode.LIGHT ? false : themeMode == ThemeMode.DARK ? true : DarkThemeKt.a(composer2);
            composer2.G();

            AppTheme.ThemeContent(isDark, ComposableLambdaKt.c(1401075074, new SmartTvScanContent(activity), composer2), composer2, 48);
        }
        return Unit.INSTANCE;

        }
    }
}
