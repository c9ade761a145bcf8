/*
 * Builds five single-font families at class load. Each wraps one resource font made by FontKt.a
 * with a null weight and the same trailing 14, then passes it through FontFamilyKt.a.
 * getDigitalFontFamily and getMediumFontFamily return two of them, and the other three are reached
 * only through their public fields.
 */
package app.theme;

import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;

import com.calverel.universal.remote.control.R;

public abstract class FontFamilies {
    public static final FontListFontFamily robotoBold = FontFamilyKt.a(FontKt.a(R.font.roboto_bold, null, 14));
    public static final FontListFontFamily robotoMedium = FontFamilyKt.a(FontKt.a(R.font.roboto_medium, null, 14));
    public static final FontListFontFamily robotoRegular = FontFamilyKt.a(FontKt.a(R.font.roboto_regular, null, 14));
    public static final FontListFontFamily robotoLight = FontFamilyKt.a(FontKt.a(R.font.roboto_light, null, 14));
    public static final FontListFontFamily digital = FontFamilyKt.a(FontKt.a(R.font.digital, null, 14));

    public static final FontListFontFamily getDigitalFontFamily() {
        return digital;
    }

    public static final FontListFontFamily getMediumFontFamily() {
        return robotoMedium;
    }
}
