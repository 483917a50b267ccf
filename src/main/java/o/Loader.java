/*
 * Decoder contract. handles reports whether a source with the given options is supported, and
 * decode turns that source into a sized Resource.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface Loader<T, Z> {
  Resource<Z> decode(T source, int width, int height, Options options)
      throws IOException;

  boolean handles(T source, Options options) throws IOException;
}
