/*
 * Acts as the callback that AppTheme.ThemeContent stores in its recompose scope. invoke casts its
 * arguments, computes flags from RecomposeScopeImplKt.a(49) and calls AppTheme.ThemeContent for
 * kind 0 or WidgetTheme.WidgetContent for any other kind, passing the saved darkTheme and content.
 */
package app.theme;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui.widgets.WidgetTheme;
import kotlin.Function;
import kotlin.Unit;

// Re-invokes a themed composable when its scope recomposes; kind selects which one.
public final class ComposableWrapper implements Function2 {
   /**
    * Must be a ComposableLambdaImpl for kind 0 and a Function1 otherwise, or the cast in
    * invoke throws.
    */
   public final Function content;
   public final boolean darkTheme;
   public final int kind;

   public ComposableWrapper(boolean darkTheme, Function content, int changed, int kind) {
      this.kind = kind;
      this.darkTheme = darkTheme;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer and changedArg a non-null Integer, or the cast or unboxing
      // throws.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Only kind 0 is special; every other value, not just 1, takes the default branch.
      switch (this.kind) {
         case 0: {
            int updatedFlags = RecomposeScopeImplKt.a(49);
            ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.content;
            AppTheme.ThemeContent(this.darkTheme, lambda, composer, updatedFlags);
            // Returns Unit.INSTANCE, so the Function2 result carries no value.
            return Unit.INSTANCE;
         }
         default: {
            int updatedFlags = RecomposeScopeImplKt.a(49);
            WidgetTheme.WidgetContent(this.darkTheme, (Function1) this.content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
