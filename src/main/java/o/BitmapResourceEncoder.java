package o;

import android.graphics.Bitmap;

/**
 * Decodes a BitmapContainer into a BitmapResource backed by the given pool.
 */
public final class BitmapResourceEncoder implements ResourceDecoder {
  private final BitmapPool modifiers;

  public BitmapResourceEncoder(BitmapPool pool) {
    modifiers = pool;
  }

  @Override
  public final boolean handles(Object data, Options options) {
    BitmapContainer bitmapDrawable = (BitmapContainer) data;
    return true;
  }

  @Override
  public final Resource decode(Object data, int width, int height,
                               Options options) {
    Bitmap bitmap = ((BitmapContainer) data).getBitmap();
    BitmapPool pool = modifiers;

    // A container with no bitmap yields null. Width, height and options are ignored.
    return bitmap == null ? null : new BitmapResource(bitmap, pool);
  }
}
