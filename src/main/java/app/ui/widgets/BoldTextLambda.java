/*
 * Holds one string and, when invoked as a Function2 with a Composer and an int, passes that string
 * to TextKt.b together with FontWeight.i, the value 2 and the f field of
 * MaterialTheme.c(composer).
 */
package app.ui.widgets;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoldTextLambda implements Function2 {
    public final String text;

    public BoldTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // composer.E() runs instead only when the int's low two bits are 2 (e.g. 2 or 6) and
        // composer.i() is true; 0, 1 or 3 always reach TextKt.b.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            // Mask 63454 leaves bits 0, 5, 11 and 16 clear, the positions of the text,
            // FontWeight.i, the 2 and the style, the only arguments not set to null, 0 or false.
            TextKt.b(this.text, null, 0L, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 2, false, 0, 0, null, MaterialTheme.c(composer).f, composer, 196608, 48, 63454);
        }
        return Unit.INSTANCE;
    }
}
