/*
 * Matches when toNumber converts the value and it is, as a double, not above some Number among the
 * inherited values; with bounds 5 and 10, 7 matches and 12 does not.
 */
package o;

import java.util.Iterator;

final class AtMostPredicate extends NumericPredicate {
   // True when the number is at most one of the numeric bounds.
   @Override
   protected final boolean matches(Object value) {
      Number number = super.toNumber(value);
      if (number == null) {
         return false;
      } else {
         Iterator iterator = this.values.iterator();

         Object bound;
         // Non-Number entries are skipped, and an empty or exhausted list gives false.
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            bound = iterator.next();
         } while(!(bound instanceof Number) || number.doubleValue() > ((Number)bound).doubleValue());

         return true;
      }
   }
}
