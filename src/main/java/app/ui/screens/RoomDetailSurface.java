/*
 * Wraps a room's remote screen in a full-size Surface coloured from MaterialTheme, with a mode-0
 * RoomDetailContent for the same activity as its content; it is the step between the themed
 * wrapper and the remote route.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.example.newuniversalremotecontrol_fas.presentation.activities.RoomDetailActivity;

public final class RoomDetailSurface implements Function2 {
   public final RoomDetailActivity activity;

   public RoomDetailSurface(RoomDetailActivity activity) {
      this.activity = activity;
   }

   public final Object invoke(Object composer, Object p02) {
      Composer composer2 = (Composer) composer;
      // Skips building when the low two changed bits are 2 and composer2.i() is true.
      if ((((Number) p02).intValue() & 3) == 2 && composer2.i()) {
         composer2.E();
      } else {
         SurfaceKt.a(SizeKt.e(Modifier.Companion.a, 1.0F), null, MaterialTheme.a(composer2).a(), 0L, 0.0F, ComposableLambdaKt.c(882564438, new RoomDetailContent(activity, 0), composer2), composer2, 1572870, 58);
      }

      return Unit.INSTANCE;
   }
}
