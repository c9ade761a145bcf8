/*
 * Present case of Optional: get returns the wrapped reference and isPresent is always true.
 * Equality, hashing and text all derive from the reference, which must be non-null for equals and
 * hashCode to work.
 */
package app.remote.task;

public final class PresentOptional extends Optional {
   public final Object reference;

   public PresentOptional(Object reference) {
      this.reference = reference;
   }

   @Override
   public final Object get() {
      return this.reference;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof PresentOptional) {
         PresentOptional other = (PresentOptional) obj;
         // Dereferences reference directly, so a null reference throws here rather than comparing.
         return this.reference.equals(other.reference);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Offsets the reference's hash by a fixed constant.
      return this.reference.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.reference);
      // The capacity of 13 is the 12 characters of "Optional.of(" plus ")".
      StringBuilder builder = new StringBuilder(text.length() + 13);
      builder.append("Optional.of(");
      builder.append(text);
      builder.append(")");
      return builder.toString();
   }
}
