/*
 * Decodes an input stream into a Bitmap for Glide. It reads the whole stream into a byte buffer,
 * wraps that buffer as a platform ImageDecoder source and hands the source to Glide's
 * ImageDecoder-based bitmap decoder.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Accepts every source, and decode casts it to InputStream, so only streams should be routed here.
 */
public final class InputStreamImageDecoder implements ResourceDecoder<Object, Bitmap> {

  private final BitmapImageDecoderResourceDecoder sourceDecoder = new BitmapImageDecoderResourceDecoder();
  @Override
  public final boolean handles(Object source, Options options) {
    return true;
  }

  @Override
  public final Resource<Bitmap> decode(Object source, int i, int i2, Options options) throws IOException {
    // ByteBufferUtil.fromStream reads the stream to its end into memory first. A source that is
    // not an InputStream fails here with a ClassCastException. ImageDecoder needs API level 28 or
    // higher.
    ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source));
    // i and i2 are passed through unchanged as the requested width and height.
    return sourceDecoder.decode(createSource, i, i2, options);
  }
}
