/*
 * Text content for a report row at 14 sp: the report_error string in the theme color while the
 * error state is true, and otherwise report_text in accent mint when showText is true or secondary
 * dark when it is false.
 */
package app.remote.ui;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.function.TwoArgFunction;
import app.theme.ColorPalette;
import kotlin.Unit;

import com.calverel.universal.remote.control.R;

public final class ReportTextContent implements TwoArgFunction {
    private final boolean showText;
    private final MutableState errorState;

    public ReportTextContent(MutableState errorState, boolean showText) {
        this.showText = showText;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object second, Object third) {
        Composer composer = (Composer) second;
        // Same skip condition as ErrorIconContent: low two bits equal to 2 with composer.i() true
        // lead to composer.E() and no text.
        if ((((Number) third).intValue() & 3) != 2 || !composer.i()) {
            if (((Boolean) errorState.getValue()).booleanValue()) {
                composer.M(1380155920);
                TextKt.b(StringResources_androidKt.a(R.string.report_error, composer), null, MaterialTheme.a(composer).b(), TextUnitKt.b(14), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.G();
            } else {
                // This branch passes its own constant to composer.M and closes with composer.G,
                // the same pairing as the error branch above.
                composer.M(1380455473);
                TextKt.b(StringResources_androidKt.a(R.string.report_text, composer), Modifier.Companion.a, this.showText ? ColorPalette.accentMint : ColorPalette.secondaryDark, TextUnitKt.b(14), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.G();
            }
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
