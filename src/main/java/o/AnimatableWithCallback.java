/*
 * Extends Animatable with a callback base class whose start and end hooks do nothing until a
 * subclass overrides them.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatableWithCallback extends Animatable {
  abstract class AnimationCallback {
    public void onDrawableStart(Drawable drawable) {
    }

    public void onDrawableEnd(Drawable drawable) {
    }
  }
}
