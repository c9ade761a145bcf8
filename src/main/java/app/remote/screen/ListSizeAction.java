/*
 * Zero-argument callback whose behaviour is chosen by kind, acting on one MutableState shared with
 * its creator.
 */
package app.remote.screen;

import androidx.compose.runtime.MutableState;

import app.coroutines.TestingRemotesListState;
import app.function.NoArgFunction;
import kotlin.Unit;

public final class ListSizeAction implements NoArgFunction {
   public final int kind;
   /**
    * Must hold a TestingRemotesListState when kind is 0, or the cast in invoke throws
    * ClassCastException; other kinds overwrite it with TRUE.
    */
   public final MutableState $state;

   public ListSizeAction(MutableState state, int kind) {
      super();
      this.kind = kind;

      this.$state = state;
   }

   // Kind 0 returns the number of remotes; any other kind sets the state to true.
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Example: a list of 4 remotes returns the boxed Integer 4.
            return ((TestingRemotesListState)this.$state.getValue()).remotes.size();
         default:
            Boolean value = Boolean.TRUE;
            this.$state.setValue(value);
            return Unit.INSTANCE;
      }
   }
}
