package o;

import java.io.IOException;

/**
 * Decodes a source of type T into a resource of type Z. handles tells whether this loader accepts
 * the given source and options.
 */
public interface Loader<T, Z> {
  DecodedResource<Z> decode(T source, int width, int height, LoadOptions options)
      throws IOException;

  boolean handles(T source, LoadOptions options) throws IOException;
}
