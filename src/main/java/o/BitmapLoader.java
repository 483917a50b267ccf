/*
 * Declares loading a bitmap by path and size flag, evicting entries by code, and storing raw image
 * bytes.
 */
package o;

import android.graphics.Bitmap;

import java.util.List;

public interface BitmapLoader {

    Bitmap loadBitmap(String path, boolean small);

    void evict(List<String> codes);
    void store(byte[] image, String imageType, String imageName, boolean evictOldImages);

}
