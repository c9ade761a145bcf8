/*
 * Turns one string into a label in one of two ways, chosen by kind: kind 0 hands it to
 * LabelText.show, every other value passes it to TextKt.b with all other arguments left at null, 0
 * or false. Both branches first apply the same skip test on the int argument.
 */
package app.ui.widgets;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    // selects between the label composable and plain text
    public final int kind;
    public final String label;

    public LabelLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly; negatives and larger values fall to default, so kind 5
        // behaves like kind 1.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    LabelText.show(this.label, null, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                    composer2.E();
                } else {
                    // Mask 131070 (0x1FFFE) clears only bit 0, the label's position; index 16 is
                    // null here, while TextLambda passes a theme style there.
                    TextKt.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
