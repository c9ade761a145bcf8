/*
 * Resume frame for f.d: invokeSuspend stores the resumed value in c, sets e's sign bit and
 * re-enters d with this frame.
 */
package app.ui.widgets;

public final class c_2 extends m4.c_2 {
   public Object a;
   public K4.a_2 b;
   public Object c;
   public int e;
   public final f d;

   public c_2(f fetcher, m4.c_2 completion) {
      super(completion);
      this.d = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.c = result;
      this.e |= Integer.MIN_VALUE;
      return this.d.d(this);
   }
}
