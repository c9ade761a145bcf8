/*
 * Factory pairing two providers: kind 0 combines two s_2 values into m_2, and any other kind
 * combines e0_2 and f0_2 into U_2. Each get call pulls fresh values from both providers.
 */
package app.ui.widgets;

import z3.U_2;
import z3.e0_2;
import z3.f0_2;

public final class n_2 implements C3.b_2 {
   public final int a;
   public final f4.a_2 b;
   public final f4.a_2 c;

   public n_2(f4.a_2 first, f4.a_2 second, int kind) {
      this.a = kind;
      this.b = first;
      this.c = second;
   }

   @Override
   public final Object get() {
      switch (this.a) {
         case 0: {
            s_2 firstSource = (s_2) this.b.get();
            s_2 secondSource = (s_2) this.c.get();
            // The provider order matters, since the first provider's value becomes m_2's first
            // constructor argument.
            return new m_2(firstSource, secondSource);
         }
         default: {
            e0_2 firstValue = (e0_2) this.b.get();
            f0_2 secondValue = (f0_2) this.c.get();
            return new U_2(firstValue, secondValue);
         }
      }
   }
}
