/*
 * Caches the first result of a delegate it keeps for good, using a double-checked lock so later
 * get calls skip synchronization. Because value and initialized are transient, a deserialized copy
 * starts uninitialized and calls the delegate again on its first get.
 */
package app.remote.task;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
   public final Supplier delegate;
   public transient volatile boolean initialized;
   public transient Object value;

   public MemoizingSupplier(Supplier delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               // Whether a value is cached depends on the flag and not on the value, so a null
               // result is cached too; if the delegate throws, the flag stays false and the next
               // call retries.
               Object result = this.value = this.delegate.get();
               this.initialized = true;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object shown;
      // Before initialization the text shows the delegate, and afterwards it shows the cached
      // value.
      if (this.initialized) {
         String valueText = String.valueOf(this.value);
         // The capacity of 25 is the 24 characters of "<supplier that returned " plus ">".
         StringBuilder builder = new StringBuilder(valueText.length() + 25);
         builder.append("<supplier that returned ");
         builder.append(valueText);
         builder.append(">");
         shown = builder.toString();
      } else {
         shown = this.delegate;
      }

      String text = String.valueOf(shown);
      StringBuilder builder = new StringBuilder(text.length() + 19);
      builder.append("Suppliers.memoize(");
      builder.append(text);
      builder.append(")");
      return builder.toString();
   }
}
