/*
 * Adapts a BitmapDrawable to a BitmapResource for the image loading pipeline. The pool given at
 * construction goes to every resource built here, so recycled bitmaps return to it.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Decodes a BitmapDrawable's bitmap into a BitmapResource backed by the given pool.
 */
public final class BitmapResourceEncoder implements ResourceDecoder {
  private final BitmapPool modifiers;

  public BitmapResourceEncoder(BitmapPool pool) {
    modifiers = pool;
  }

  @Override
  public final boolean handles(Object data, Options options) {
    BitmapDrawable bitmapDrawable = (BitmapDrawable) data;
    // Every input is accepted, and the cast throws ClassCastException if the data is not a
    // BitmapDrawable.
    return true;
  }

  @Override
  public final Resource decode(Object data, int width, int height,
                               Options options) {
    Bitmap bitmap = ((BitmapDrawable) data).getBitmap();
    BitmapPool pool = modifiers;

    // A drawable with no bitmap yields a null resource. Width, height and options play no part in
    // the result.
    return bitmap == null ? null : new BitmapResource(bitmap, pool);
  }
}
