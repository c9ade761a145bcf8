package app.ui.widgets;

import z3.T_2;

/**
 * Factory whose get builds either f (kind 0) or T_2 (any other kind) from two instance holders and
 * three providers, creating a new object each call.
 */
public final class j_2 implements C3.b_2 {
   public final int a;
   public final C3.c_2 b;
   public final C3.c_2 c;
   public final f4.a_2 d;
   public final f4.a_2 e;
   public final f4.a_2 f;

   public j_2(C3.c_2 first, C3.c_2 second, f4.a_2 third, f4.a_2 fourth, f4.a_2 fifth, int kind) {
      this.a = kind;
      this.b = first;
      this.c = second;
      this.d = third;
      this.e = fourth;
      this.f = fifth;
   }

   @Override
   public final Object get() {
      switch (this.a) {
         case 0: {
            k4.i_2 context = (k4.i_2) this.b.a;
            l3.d dependency = (l3.d) this.c.a;
            z3.b_2 info = (z3.b_2) this.d.get();
            h_2 cache = (h_2) this.e.get();
            f4.a_2 provider = this.f;
            // An existing B3.a_2 is passed through as is; any other provider is wrapped in C3.a_2
            // before being handed to f.
            B3.a_2 lazy = provider instanceof B3.a_2 ? (B3.a_2) provider : new C3.a_2(provider);
            return new f(context, dependency, info, cache, lazy);
         }
         default: {
            // b's a field must hold a D2.g for non-zero kinds but a k4.i_2 for kind 0, so one
            // instance cannot serve both kinds.
            D2.g app = (D2.g) this.b.a;
            l3.d dependency = (l3.d) this.c.a;
            m_2 settings = (m_2) this.d.get();
            z3.l_2 data = (z3.l_2) this.e.get();
            // In this branch f must actually be a C3.c_2, because its a field is read directly
            // instead of calling get; any other provider throws ClassCastException.
            k4.i_2 context = (k4.i_2) ((C3.c_2) this.f).a;
            return new T_2(app, dependency, settings, data, context);
         }
      }
   }
}
