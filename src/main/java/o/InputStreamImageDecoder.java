package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Accepts every source, and write casts it to InputStream, so only streams should be routed here.
 */
public final class InputStreamImageDecoder implements SourceDecoder {

  private final ImageSourceDecoder sourceDecoder = new ImageSourceDecoder();
  @Override
  public final boolean read(Object source, DecodeOptions options) {
    return true;
  }

  @Override
  public final DecodedResource write(Object source, int i, int i2, DecodeOptions options) throws IOException {
    ImageDecoder.Source createSource = ImageDecoder.createSource(StreamBuffers.write((InputStream) source));
    return sourceDecoder.decode(createSource, i, i2, options);
  }
}
