/*
 * Declares two ways to get a DecodedImage: decoding a Bitmap, or a read taking an int.
 */
package app;

import android.graphics.Bitmap;

public interface BitmapDecoder {
    DecodedImage decodeBitmap(Bitmap bitmap);

    DecodedImage read(int marginLeft);
}
