package o;

import android.graphics.Bitmap;

/**
 * Pool of reusable bitmaps whose keys come from two ints and a Bitmap.Config.
 */
interface BitmapPool {
    Bitmap getBitmap(int i, int i2, Bitmap.Config config);

    int getBitmapSize(Bitmap bitmap);

    String getKey(int i, int i2, Bitmap.Config config);

    String getKeyForBitmap(Bitmap bitmap);

    void putBitmap(Bitmap bitmap);

    Bitmap takeLast();
}
