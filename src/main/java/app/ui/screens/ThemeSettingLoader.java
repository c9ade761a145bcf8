/*
 * Coroutine block used by the room-detail screen: it reads the saved theme name from AppPrefs and
 * sets the shared MutableState to LIGHT, DARK or SYSTEM to match. A null or unknown name leaves
 * the state as it was.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.prefs.AppPrefs;
import app.theme.ThemeMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeSettingLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState themeState;

   public ThemeSettingLoader(MutableState themeState, Continuation completion) {
      super(2, completion);
      this.themeState = themeState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The fresh instance keeps the same state reference, so the copy that runs still updates the
      // caller's state.
      return new ThemeSettingLoader(themeState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance for the given scope and continuation and runs its body immediately
      // with Unit; the body has no suspending calls, so the work is done before Unit is returned.
      ThemeSettingLoader loader = (ThemeSettingLoader) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      String themeName = AppPrefs.getTheme("SYSTEM");
      if (themeName != null) {
         int hashCode = themeName.hashCode();
         MutableState state = themeState;
         // A hash match alone changes nothing; equals must also match, so "DARK" sets DARK while
         // "Dark" is ignored.
         if (hashCode != -1833998801) {
            if (hashCode != 2090870) {
               if (hashCode == 72432886 && themeName.equals("LIGHT")) {
                  state.setValue(ThemeMode.LIGHT);
               }
            } else if (themeName.equals("DARK")) {
               state.setValue(ThemeMode.DARK);
            }
         } else if (themeName.equals("SYSTEM")) {
            state.setValue(ThemeMode.SYSTEM);
         }
      }

      return Unit.INSTANCE;
   }
}
