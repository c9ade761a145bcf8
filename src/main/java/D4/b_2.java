/*
 * Coroutine exception handler that forwards a failure to the thread's uncaught-exception
 * pre-handler, and does so only on API levels 26 and 27. On the first qualifying call it looks up
 * Thread.getUncaughtExceptionPreHandler by reflection and caches the result in _preHandler. The
 * cached value is either a Method or null, so the lookup is never repeated. Any Throwable raised
 * by reflection or by the pre-handler itself is rethrown unchecked through sneakyThrow.
 */
package D4;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class b_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   /**
    * The instance itself is the "not yet looked up" marker, because null is a valid cached result
    * meaning "no usable method".
    */
   private volatile Object _preHandler = this;

   public b_2() {
      super(CoroutineExceptionHandler.Key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      try {
         int sdk = Build.VERSION.SDK_INT;
         // Example: SDK 26 or 27 enters the branch, while SDK 25 or 28 makes handleException do
         // nothing.
         if (26 <= sdk && sdk < 28) {
            Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            if (cached != this) {
               method = (Method) cached;
            } else {
               try {
                  method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                  // invoke(null) below works only for a static method, so a method that is not
                  // public and static is treated as absent.
                  if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                     method = null;
                  }
               } catch (Throwable lookupFailure) {
                  method = null;
               }

               // Storing null as well keeps a failed lookup from being retried on every exception.
               this._preHandler = method;
            }

            Object result;
            if (method != null) {
               // A pre-handler that returns something other than an UncaughtExceptionHandler,
               // including null, is simply not called.
               result = method.invoke(null);
            } else {
               result = null;
            }

            if (result instanceof Thread.UncaughtExceptionHandler) {
               handler = (Thread.UncaughtExceptionHandler) result;
            }

            if (handler != null) {
               handler.uncaughtException(Thread.currentThread(), exception);
            }
         }
      } catch (Throwable failure) {
         throw sneakyThrow(failure);
      }
   }

   // Rethrows checked exceptions from reflection without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
