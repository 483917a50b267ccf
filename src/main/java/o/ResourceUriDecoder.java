/*
 * Decodes android.resource URIs. read accepts a source only when its scheme matches. write loads
 * the URI as a drawable through the loader and converts it with the fallback provider at the given
 * size.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ResourceUriDecoder implements SourceDecoder {

  private final UriDrawableLoader resourceLoader;
  private final FallbackProvider fallback;
  public ResourceUriDecoder(UriDrawableLoader resourceLoader, FallbackProvider fallback) {
    this.resourceLoader = resourceLoader;
    this.fallback = fallback;
  }

  @Override
  public final boolean read(Object source, DecodeOptions options) {
    // The source must be a Uri. A null scheme gives false rather than throwing, because equals is
    // called on the literal.
    return "android.resource".equals(((Uri) source).getScheme());
  }

  @Override
  public final DecodedResource write(Object source, int i, int i2, DecodeOptions options) {
    Uri uri = (Uri) source;
    DecodedResource<Drawable> convertUriToDrawable = this.resourceLoader.load(uri);
    // A failed load returns null instead of a resource, so callers must handle null.
    if (convertUriToDrawable == null) {
      return null;
    }
    Drawable drawable = convertUriToDrawable.get();
    // i and i2 are passed to the converter unchanged, together with the fallback.
    return DrawableBitmapConverter.convert(this.fallback, drawable, i, i2);
  }
}
