/*
 * Builds one shared Shapes value at class load from three RoundedCornerShapeKt.a results;
 * AppTheme.ThemeContent passes it on.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;

public abstract class AppShapes {
   public static final Shapes shapes;

   static {
      shapes = new Shapes(RoundedCornerShapeKt.a(4f), RoundedCornerShapeKt.a(4f), RoundedCornerShapeKt.a(0));
   }
}
