/*
 * Draws the main activity's root: a full-size Surface with a fixed background colour and a content
 * colour taken from MaterialTheme via ColorsKt.c, holding ScreenContent2 in mode 0.
 */
package app.ui.screens;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity;

public final class MainContent implements Function2 {
   public final MainActivity activity;
   /**
    * Passed untouched into ScreenContent2, so the screens below share this theme state with
    * whoever created this object.
    */
   public final MutableState themeState;

   public MainContent(MainActivity activity, MutableState themeState) {
      this.activity = activity;
      this.themeState = themeState;
   }

   public final Object invoke(Object composer, Object p02) {
      Composer composer2 = (Composer) composer;
      // Same skip rule as the other screens: low two changed bits of 2 plus a true composer2.i()
      // means only composer2.E() runs.
      if ((((Number) p02).intValue() & 3) == 2 && composer2.i()) {
         composer2.E();
      } else {
         SurfaceKt.a(BackgroundKt.b(SizeKt.g(Modifier.Companion.a, 1.0F), Color.e, RectangleShapeKt.a), null, ColorsKt.c(MaterialTheme.a(composer2)), 0L, 0.0F, ComposableLambdaKt.c(-335774532, new ScreenContent2(0, activity, themeState), composer2), composer2, 1572870, 58);
      }

      return Unit.INSTANCE;
   }
}
