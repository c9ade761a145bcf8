/*
 * Resume frame for m_2.b: invokeSuspend records the result in b, sets d's sign bit and re-enters
 * b.
 */
package app.ui.widgets;

public final class l_2 extends m4.c_2 {
   public m_2 a;
   public Object b;
   public int d;
   public final m_2 c;

   public l_2(m_2 settings, m4.c_2 completion) {
      super(completion);
      this.c = settings;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.b = result;
      this.d |= Integer.MIN_VALUE;
      return this.c.b(this);
   }
}
