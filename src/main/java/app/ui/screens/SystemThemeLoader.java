/*
 * Coroutine block that reads the saved theme name from AppPrefs and writes the matching ThemeMode
 * into a shared MutableState, leaving it unchanged for a null or unrecognised name.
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

public final class SystemThemeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState themeState;

   public SystemThemeLoader(MutableState themeState, Continuation completion) {
      super(2, completion);
      this.themeState = themeState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each copy carries the same state object, so whichever instance runs writes to the state
      // the caller holds.
      return new SystemThemeLoader(themeState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The new instance's body runs at once inside this call with Unit as its input, and invoke
      // always returns Unit.
      SystemThemeLoader loader = (SystemThemeLoader) create((CoroutineScope) scope, (Continuation) continuation);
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
         // Each hash branch is confirmed by equals with its name, so only the exact,
         // case-sensitive strings "SYSTEM", "DARK" or "LIGHT" change the state; "dark" matches
         // nothing.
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
