/*
 * Draws the material back-arrow icon with content description "Back", tinted with
 * MaterialTheme.a(composer).f(). A single shared instance is wrapped by
 * NavIconHolder.backIconLambda.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BackIconComposable implements Function2 {
    /**
     * One shared instance is enough because invoke reads no fields.
     */
    public static final BackIconComposable instance = new BackIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            IconKt.b(ArrowBackKt.a(), "Back", null,
                    MaterialTheme.a(composer).f(), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
