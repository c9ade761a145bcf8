/*
 * Draws the material close icon with content description "close", tinted with the fixed field
 * ColorPalette.blackSurface instead of a theme lookup. CloseIconHolder wraps the single shared
 * instance.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;

import app.theme.ColorPalette;
import kotlin.Unit;

public final class CloseIconComposable implements Function2 {
    /**
     * Stateless, so one instance serves every use.
     */
    public static final CloseIconComposable instance = new CloseIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            IconKt.b(CloseKt.a(), "close", null,
                    ColorPalette.blackSurface, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
