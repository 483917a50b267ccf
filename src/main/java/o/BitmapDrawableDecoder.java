/*
 * Adapts a Glide decoder that yields Bitmap resources into one that yields BitmapDrawable
 * resources over the given Resources. Both handles and decode go straight to the wrapped decoder.
 * decode then wraps a non-null bitmap result in a LazyBitmapDrawableResource, so the drawable is
 * built only when the resource is fetched.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType>
  implements ResourceDecoder<DataType, BitmapDrawable>
{
  private final Resources resources;
  private final ResourceDecoder<DataType, Bitmap> defaultFrameDecoder;
  
  public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder)
  {
    // Each argument is checked at construction, so a null one fails here with a
    // NullPointerException rather than at the first decode.
    if (resources == null) {
      throw new NullPointerException("Argument must not be null");
    }
    this.resources = resources;
    if (decoder == null) {
      throw new NullPointerException("Argument must not be null");
    }
    defaultFrameDecoder = decoder;
  }
  
  @Override
  public final boolean handles(DataType data, Options options)
    throws IOException
  {
    return defaultFrameDecoder.handles(data, options);
  }
  
  @Override
  public final Resource<BitmapDrawable> decode(DataType data, int width, int height, Options options)
    throws IOException
  {
    Resource<Bitmap> bitmapResource = defaultFrameDecoder.decode(data, width, height, options);
    Resources res = resources;
    // A null from the wrapped decoder means it produced nothing, and that null is handed on as it
    // is instead of being wrapped.
    if (bitmapResource == null) {
      return null;
    }
    return LazyBitmapDrawableResource.obtain(res, bitmapResource);
  }
}
