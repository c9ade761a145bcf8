/*
 * Creates at class load the single Typography that AppTheme.ThemeContent uses. Its style is built
 * from the size TextUnitKt.b(16) and FontWeight.g, the same weight object given to the
 * roboto_regular font entry, so changing regularWeight affects both places.
 */
package app.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.ResourceFont;
import androidx.compose.ui.unit.TextUnitKt;

import com.calverel.universal.remote.control.R;

public abstract class AppTypography {
   public static final Typography typography;

   static {
      ResourceFont lightFont = FontKt.a(R.font.roboto_light, FontWeight.e_3, 12);
      FontWeight regularWeight = FontWeight.g;
      FontFamilyKt.a(lightFont, FontKt.a(R.font.roboto_regular, regularWeight, 12), FontKt.a(R.font.roboto_medium, FontWeight.h, 12),
              FontKt.a(R.font.roboto_bold, FontWeight.j, 12));
      long fontSize = TextUnitKt.b(16);
      TextStyle bodyStyle = new TextStyle(0L, fontSize, regularWeight, 0L, 0, 0L, 16777177);
      typography = new Typography(bodyStyle, 15871);
   }
}
