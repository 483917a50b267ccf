/*
 * Single-method contract that takes a context and a bitmap and returns a bitmap.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapProcessor {
    Bitmap processBitmap(Context context, Bitmap bitmap);
}
