/*
 * Double-checked lazy cache: the first get calls delegate once under the lock, stores the value,
 * sets initialized and drops the delegate, and later calls read value without locking. The
 * delegate must be set before the first get, or requireNonNull throws.
 */
package app.remote.task;

import java.util.Objects;

public final class LazySupplier implements Supplier {
   public volatile Supplier delegate;
   public volatile boolean initialized;
   public Object value;

   @Override
   public final Object get() {
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               Supplier delegate = this.delegate;
               Objects.requireNonNull(delegate);
               Object result = this.value = delegate.get();
               // The volatile write to initialized comes after value is stored, so a thread that
               // sees true also sees the value; if delegate.get throws, the flag stays false and
               // the next call retries.
               this.initialized = true;
               // Clearing delegate frees it and makes toString show the cached value instead.
               this.delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object shown = this.delegate;
      if (shown == null) {
         StringBuilder builder = new StringBuilder("<supplier that returned ");
         builder.append(this.value);
         builder.append(">");
         shown = builder.toString();
      }

      String text = String.valueOf(shown);
      // The capacity of 19 is the 18 characters of "Suppliers.memoize(" plus ")".
      StringBuilder result = new StringBuilder(text.length() + 19);
      result.append("Suppliers.memoize(");
      result.append(text);
      result.append(")");
      return result.toString();
   }
}
