package o;

import android.graphics.Bitmap;

/**
 * How a bitmap pool keys, sizes and evicts its bitmaps: keys come from two ints and a Bitmap.Config.
 */
interface PoolStrategy {
    Bitmap getBitmap(int i, int i2, Bitmap.Config config);

    int getBitmapSize(Bitmap bitmap);

    String getKey(int i, int i2, Bitmap.Config config);

    String getKeyForBitmap(Bitmap bitmap);

    void putBitmap(Bitmap bitmap);

    Bitmap takeLast();
}
