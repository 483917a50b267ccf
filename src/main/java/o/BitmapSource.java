package o;

import android.graphics.Bitmap;

/**
 * Single-method source of a Bitmap.
 */
public interface BitmapSource {
    Bitmap getBitmap();
}
