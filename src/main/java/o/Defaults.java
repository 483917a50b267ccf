/*
 * Holds one shared InstanceMarker; configure and reset have empty bodies.
 */
package o;

public final class Defaults {
   private static volatile InstanceMarker instance = new DefaultInstanceMarker();

   public static void configure(int trimMemoryLevel) {
   }

   public static void reset() {
   }
}
