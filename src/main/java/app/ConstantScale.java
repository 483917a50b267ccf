/*
 * ScaleProvider that returns one fixed scale for any bounds, with value equality on that scale.
 */
package app;

import android.graphics.RectF;

import java.util.Arrays;

public final class ConstantScale implements ScaleProvider {
   private final float scale;

   public ConstantScale(float scale) {
      this.scale = scale;
   }

   @Override
   public final float getScale(RectF bounds) {
      // The bounds are ignored, so every rectangle, even null, gets the same scale.
      return this.scale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ConstantScale)) {
         return false;
      }
      ConstantScale that = (ConstantScale) other;
      // Primitive float comparison, so two distinct instances holding NaN are unequal.
      return this.scale == that.scale;
   }

   @Override
   public final int hashCode() {
      // The hash is computed over a one-element array holding the boxed scale.
      return Arrays.hashCode(new Object[]{Float.valueOf(this.scale)});
   }
}
