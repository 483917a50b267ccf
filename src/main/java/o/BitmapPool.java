/*
 * Contract for a pool that reuses bitmaps by size and config and releases them under memory
 * pressure.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapPool {
	void putBitmap(Bitmap bitmap);

	Bitmap get(int width, int height, Bitmap.Config config);

	Bitmap getDirty(int width, int height, Bitmap.Config config);

	void clearMemory();

	void trimMemory(int level);
}
