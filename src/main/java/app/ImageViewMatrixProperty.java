/*
 * Property named "imageMatrixProperty" that reads and sets an ImageView's image matrix.
 */
package app;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageViewMatrixProperty extends Property {
   private final Matrix matrix = new Matrix();

   @Override
   public final Object get(Object target) {
      ImageView view = (ImageView)target;
      // Copies into one reused Matrix, so each get overwrites the object that the previous get
      // returned.
      this.matrix.set(view.getImageMatrix());
      return this.matrix;
   }

   @Override
   public final void set(Object target, Object value) {
      ((ImageView)target).setImageMatrix((Matrix)value);
   }

   public ImageViewMatrixProperty() {
      super(Matrix.class, "imageMatrixProperty");
   }
}
