/*
 * Supplier whose get always returns the object passed to the constructor. Equality and hashing
 * follow that object, so two suppliers wrapping equal objects are equal and hash alike, and a null
 * instance is allowed.
 */
package app.remote.task;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Supplier, Serializable {
   public final Object instance;

   public InstanceSupplier(Object instance) {
      this.instance = instance;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof InstanceSupplier) {
         InstanceSupplier other = (InstanceSupplier) obj;
         Object instance = this.instance;
         Object otherInstance = other.instance;
         // Reference equality covers the case where both instances are null before equals is
         // tried.
         if (instance == otherInstance || (instance != null && instance.equals(otherInstance))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object get() {
      return this.instance;
   }

   @Override
   public final int hashCode() {
      // For a one-element array, Arrays.hashCode gives 31 plus the element's hash, or 31 when the
      // instance is null.
      return Arrays.hashCode(new Object[]{this.instance});
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.instance);
      // The capacity of 22 is the 21 characters of "Suppliers.ofInstance(" plus the closing ")".
      StringBuilder builder = new StringBuilder(text.length() + 22);
      builder.append("Suppliers.ofInstance(");
      builder.append(text);
      builder.append(")");
      return builder.toString();
   }
}
