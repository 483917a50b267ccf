/*
 * Animatable Integer property named "drawableAlphaCompat" that reads and writes a Drawable's alpha
 * directly; its single shared instance is ALPHA_COMPAT, and the constructor is private.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaCompatProperty extends Property {
   public static final Property<Drawable, Integer> ALPHA_COMPAT = new DrawableAlphaCompatProperty();
   private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

   @Override
   public final Object get(Object target) {
      return ((Drawable)target).getAlpha();
   }

   @Override
   public final void set(Object target, Object value) {
      ((Drawable)target).setAlpha((Integer)value);
   }

   private DrawableAlphaCompatProperty() {
      super(Integer.class, "drawableAlphaCompat");
   }
}
