/*
 * Renders a room's remote screen in two modes that chain together. The default mode keeps a
 * ThemeMode state, lets a ThemeSettingLoader fill it from saved preferences, picks dark or light,
 * and wraps RoomDetailSurface in AppTheme. That surface in turn holds a mode-0 instance, which
 * opens RemoteScreenRoute with the activity's room id and name.
 */
package app.ui.screens;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ads.nativead.ComposeHelpers;
import app.theme.AppTheme;
import app.theme.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.remote.RemoteControlScreenKt;

import com.example.newuniversalremotecontrol_fas.presentation.activities.RoomDetailActivity;

public final class RoomDetailContent implements Function2 {
   /**
    * 0 shows the remote route; any other value builds the themed wrapper.
    */
   public final int mode;
   public final RoomDetailActivity activity;

   public RoomDetailContent(RoomDetailActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   public final Object invoke(Object composer, Object p02) {
      switch (this.mode) {
         case 0:
            Composer composer2 = (Composer) composer;
            if ((((Number) p02).intValue() & 3) == 2 && composer2.i()) {
               composer2.E();
            } else {
               RoomDetailActivity activity = this.activity;
               Integer roomIdValue = activity.roomId;
               // Missing values are replaced before the call: a null roomId becomes 0 and a null
               // roomName becomes an empty string, so RemoteScreenRoute never gets null for
               // either.
               int roomIdInt = roomIdValue != null ? roomIdValue.intValue() : 0;
               String roomName = activity.roomName;
               // Mended: RemoteScreenRoute is in source form; a null view model takes the activity's.
               RemoteControlScreenKt.RemoteScreenRoute(roomIdInt, null, roomName == null ? "" : roomName);
            }

            return Unit.INSTANCE;
         default:
            Composer composer3 = (Composer) composer;
            Unit result = Unit.INSTANCE;
            if ((((Number) p02).intValue() & 3) == 2 && composer3.i()) {
               composer3.E();
            } else {
               composer3.M(1849434622);
               Object currentValue = composer3.y();
               Object emptyValue = Composer.Companion.a;
               // Only when composer3.y() hands back Composer.Companion.a is a new SYSTEM state
               // built and passed to composer3.r; any other result is used as the existing state.
               if (currentValue == emptyValue) {
                  MutableState themeValue = SnapshotStateKt.g(ThemeMode.SYSTEM);
                  composer3.r(themeValue);
                  currentValue = themeValue;
               }

               MutableState themeValue = (MutableState) currentValue;
               Object cachedEffect = ComposeHelpers.cachedValue(5004770, composer3);
               if (cachedEffect == emptyValue) {
                  ThemeSettingLoader effectBlock = new ThemeSettingLoader(themeValue, null);
                  composer3.r(effectBlock);
                  cachedEffect = effectBlock;
               }

               Function2 effectBlock = (Function2) cachedEffect;
               composer3.G();
               EffectsKt.e(composer3, result, effectBlock);
               ThemeMode currentMode = (ThemeMode) themeValue.getValue();
               composer3.M(26646484);
               // Example: a saved "LIGHT" makes darkMode false even under a dark system setting; a
               // saved "SYSTEM" or an unrecognised name leaves the state as it was, SYSTEM at
               // first, so DarkThemeKt.a(composer3) decides.
               boolean darkMode = currentMode == ThemeMode.LIGHT
                     ? false
                     : (currentMode == ThemeMode.DARK ? true : DarkThemeKt.a(composer3));
               composer3.G();
               AppTheme.ThemeContent(darkMode, ComposableLambdaKt.c(-1183827686, new RoomDetailSurface(activity), composer3), composer3, 48);
            }

            return result;
      }
   }
}
