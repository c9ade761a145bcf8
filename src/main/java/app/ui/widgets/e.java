/*
 * Suspend lambda that logs a remote-config fetch failure under the tag SessionConfigFetcher.
 * create copies the message into a fresh instance bound to the given continuation. invoke builds
 * such an instance and runs its body at once. The result is always Unit, with no suspension point.
 */
package app.ui.widgets;

import android.util.Log;

import app.unsigned.A_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Receives the fetch error message and logs it.
 */
public final class e extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create, so an instance built directly by the constructor logs "null".
    */
   public Object b;

   public e(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object message, Continuation completion) {
      e lambda = new e(2, completion);
      lambda.b = message;
      return lambda;
   }

   @Override
   public final Object invoke(Object message, Object completion) {
      // The String cast happens here, so a non-String message throws before anything is logged.
      e lambda = (e) this.create((String) message, (Continuation) completion);
      Unit unit = A_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      g4.a_2.e(result);
      Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.b);
      return A_2.a;
   }
}
