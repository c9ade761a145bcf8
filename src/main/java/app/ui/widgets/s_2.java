/*
 * Exposes a Boolean, a Duration and a Double, plus the suspending call d.
 */
package app.ui.widgets;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface s_2 {
   Boolean a();

   Duration b();

   Double c();

   Object d(Continuation continuation);
}
