/*
 * Icon content that draws an info icon described as "error" in the theme color whenever the shared
 * error state holds true, and draws nothing otherwise.
 */
package app.remote.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.function.TwoArgFunction;
import kotlin.Unit;

public final class ErrorIconContent implements TwoArgFunction {
    private final MutableState errorState;

    public ErrorIconContent(MutableState errorState) {
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object second, Object third) {
        Composer composer = (Composer) second;
        // Drawing gives way to composer.E() only when the flags' low two bits equal 2 and
        // composer.i() is true; e.g. flags 6 (binary 110) may skip, flags 0 always draws.
        if ((((Number) third).intValue() & 3) != 2 || !composer.i()) {
            if (((Boolean) this.errorState.getValue()).booleanValue()) {
                IconKt.b(InfoKt.a(), "error", null, MaterialTheme.a(composer).b(), composer, 48, 4);
            }
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
