/*
 * Replays one AppPrefs.ScreenContent call with the page number, modifier and FrameRange it
 * captured, so the call can be rerun when its scope restarts.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.navigation.FrameRange;
import app.screens.AppPrefs;

public final class ScreenContentWrapper implements Function2 {
    public ScreenContentWrapper(int n, int n2, Modifier modifier, FrameRange frameRange) {
        this.$navigationHandler = frameRange;
        this.$page = n;
        this.$modifier = modifier;
        this.$$changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // The incoming flags are discarded and replaced by the saved $$changed with the lowest bit
        // set, so 4 becomes updateChangedFlags(5) and the replay recomposes instead of skipping.
        n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AppPrefs.ScreenContent(this.$page, n, (Composer) composer, this.$modifier, this.$navigationHandler);
        return app.unsigned.A_2.a;
    }


    public final int $$changed;
    public final Modifier $modifier;
    public final FrameRange $navigationHandler;
    public final int $page;
}
