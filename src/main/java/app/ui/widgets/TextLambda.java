/*
 * Looks up a resource id through StringResources_androidKt.a on each invocation and passes the
 * result to TextKt.b, with a style read from MaterialTheme.c(composer): field f for kind 0, field
 * i for any other kind. Both branches use mask 65534, which clears bits 0 and 16, the positions of
 * the text and the style.
 */
package app.ui.widgets;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    // selects which text style is used
    public final int kind;
    /**
     * Looked up again each time invoke gets past the skip test, so the instance holds no resolved
     * string.
     */
    public final int resId;

    public TextLambda(int resId, int kind) {
        this.kind = kind;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the f field; kind 1 and kind -1 both take default and the i field.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // A low-bit value of 2 (e.g. 2 or 6) with a true composer.i() leads to
                // composer.E() without resolving resId.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    TextKt.b(StringResources_androidKt.a(this.resId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).f, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                    composer2.E();
                } else {
                    TextKt.b(StringResources_androidKt.a(this.resId, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer2).i, composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
