/*
 * Gives every location callback an empty body, so a subclass overrides only the events it needs.
 */
package o;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class NopAnnotationIntrospector {
   public void onLocationResult(LocationResult result) {
   }

   public void onLocationAvailability(LocationAvailability availability) {
   }
}
