/*
 * Factory with two kinds fixed by constructor argument order. Kind 0 builds h_2 from provider c's
 * value and instance b's a field. Kind 1 builds L_2 from the same field and a DataStore taken from
 * c. Each get call reads c again and constructs a new object.
 */
package app.ui.widgets;

import androidx.datastore.core.DataStore;

import z3.L_2;

public final class i_2 implements C3.b_2 {
   /**
    * 0 when the provider comes first in the constructor and 1 when the instance comes first;
    * parameter order alone picks the product.
    */
   public final int a;
   public final C3.c_2 b;
   public final f4.a_2 c;

   public i_2(f4.a_2 provider, C3.c_2 instance) {
      this.a = 0;
      this.c = provider;
      this.b = instance;
   }

   public i_2(C3.c_2 instance, f4.a_2 provider) {
      this.a = 1;
      this.b = instance;
      this.c = provider;
   }

   @Override
   public final Object get() {
      switch (this.a) {
         case 0: {
            z3.b_2 info = (z3.b_2) this.c.get();
            k4.i_2 context = (k4.i_2) this.b.a;
            return new h_2(info, context);
         }
         default: {
            k4.i_2 context = (k4.i_2) this.b.a;
            DataStore store = (DataStore) this.c.get();
            return new L_2(context, store);
         }
      }
   }
}
