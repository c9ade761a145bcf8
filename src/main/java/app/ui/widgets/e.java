package app.ui.widgets;

import android.util.Log;

import app.unsigned.A_2;

/**
 * Receives the fetch error message and logs it.
 */
public final class e extends m4.i_2 implements s4.e {
   public Object b;

   public e(int arity, k4.d completion) {
      super(arity, completion);
   }

   @Override
   public final k4.d create(Object message, k4.d completion) {
      e lambda = new e(2, completion);
      lambda.b = message;
      return lambda;
   }

   @Override
   public final Object invoke(Object message, Object completion) {
      // Each call builds a fresh instance, so the message is bound per call and never shared
      // between invocations.
      e lambda = (e) this.create((String) message, (k4.d) completion);
      A_2 unit = A_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      g4.a_2.e(result);
      // A non-String message fails the cast here, while a null message is logged as the text
      // "null".
      Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.b);
      return A_2.a;
   }
}
