package app.ui.widgets;

/**
 * Resume frame for r_2.c: stores the result in a, sets c's sign bit and re-enters with two null
 * arguments.
 */
public final class p_2 extends m4.c_2 {
   public Object a;
   public int c;
   public final r_2 b;

   public p_2(r_2 owner, m4.c_2 completion) {
      super(completion);
      this.b = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.a = result;
      this.c |= Integer.MIN_VALUE;
      return this.b.c(null, null, this);
   }
}
