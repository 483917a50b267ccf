/*
 * A Maybe that holds a value: isPresent always returns true, get returns the stored reference, and
 * equality and hash follow that reference.
 */
package o;

import javax.annotation.CheckForNull;

final class Present extends Maybe {
   private final Object reference;

   @Override
   public final boolean equals(@CheckForNull Object other) {
      if (other instanceof Present) {
         Present present = (Present)other;
         // Both equality and hashCode call methods on the reference, so it must be non-null.
         return this.reference.equals(present.reference);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Adding a fixed constant keeps equal references hashing equally.
      return this.reference.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Optional.of(");
      builder.append(this.reference);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final Object get() {
      return this.reference;
   }

   Present(Object reference) {
      this.reference = reference;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }
}
