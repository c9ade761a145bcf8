package app.ui.widgets;

public interface s_2 {
   /**
    * Boolean and Double are boxed, so implementations may return null here and in c.
    */
   Boolean a();

   B4.a_2 b();

   Double c();

   /**
    * Only d takes a continuation, so it must be called from suspending code.
    */
   Object d(k4.d continuation);
}
