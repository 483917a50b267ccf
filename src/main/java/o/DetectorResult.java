/*
 * Immutable pair of float coordinates; only x is readable outside.
 */
package o;

public final class DetectorResult {
   public final float x;
   private final float y;

   public DetectorResult(float x, float y) {
      this.x = x;
      this.y = y;
   }
}
