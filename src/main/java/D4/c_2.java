/*
 * Handle whose a() cancels the stored task b by calling removeCallbacks on the owner's c.
 */
package D4;

import C4.K_2;
import C4.w0_2;

public final class c_2 implements K_2 {
   public final e a;
   public final w0_2 b;

   public c_2(e owner, w0_2 task) {
      this.a = owner;
      this.b = task;
   }

   @Override
   public final void a() {
      this.a.c.removeCallbacks(this.b);
   }
}
