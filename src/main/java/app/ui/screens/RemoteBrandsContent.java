/*
 * Draws the remote-brands screen as a full-size Surface with a fixed background colour; its
 * content creates a BrandsScreenHost for the activity and invokes it.
 */
package app.ui.screens;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity;

public final class RemoteBrandsContent implements Function2 {
   public final RemoteBrandsActivity activity;

   public RemoteBrandsContent(RemoteBrandsActivity activity) {
      this.activity = activity;
   }

   public final Object invoke(Object composer, Object p02) {
      Composer composer2 = (Composer) composer;
      // Skips building when the low two changed bits are 2 and composer2.i() is true.
      if ((((Number) p02).intValue() & 3) == 2 && composer2.i()) {
         composer2.E();
      } else {
         // The content lambda ignores its own composer and changed arguments, and a new
         // BrandsScreenHost is created each time the lambda runs.
         SurfaceKt.a(BackgroundKt.b(SizeKt.g(Modifier.Companion.a, 1.0F), Color.e, RectangleShapeKt.a), null, 0L, 0L, 0.0F, ComposableLambdaKt.c(1664279178, (Function2) (c, changed) -> { new BrandsScreenHost(activity).invoke(); return Unit.INSTANCE; }, composer2), composer2, 1572870, 62);
      }

      return Unit.INSTANCE;
   }
}
