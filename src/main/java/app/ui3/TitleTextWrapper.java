/*
 * Replays one CenteredLabel.centeredLabel call with the text, colour and modifier captured when it
 * was built, so that call can be rerun when its scope restarts.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;


public final class TitleTextWrapper implements Function2 {
    public TitleTextWrapper(String textValue, long l, Modifier modifier, int n) {
        this.$textValue = textValue;
        this.$color = l;
        this.$modifier = modifier;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        int n;
        composer = (Composer)object;
        n = (Integer)object2;
        // The flags Compose passes in are overwritten, and the saved $$changed is forwarded with
        // the lowest bit set so the replay is forced.
        n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CenteredLabel.centeredLabel(this.$textValue, this.$color, this.$modifier, (Composer)composer, n);
        return app.unsigned.A_2.a;
    }


    public final long $color;
    public final int $$changed;
    public final Modifier $modifier;
    public final String $textValue;
}
