/*
 * Draws the word Search in ColorPalette.highlightMint. ComposableSingletons.searchLabelLambda
 * wraps it, and SearchField passes that lambda to its text field.
 */
package app.remote.ui;

import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

public final class SearchLabel implements Function2 {

    public static final SearchLabel instance = new SearchLabel();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Exits early when changed & 3 is 2 and composer.i() is true: composer.E() runs and no
        // text is drawn.
        if ((changed & 3) == 2 && composer.i()) {
            composer.E();
            return Unit.INSTANCE;
        }
        MaterialTheme.a(composer).j();
        long mintColor = ColorPalette.highlightMint;
        TextKt.b("Search", null, mintColor, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        return Unit.INSTANCE;
    }
}
