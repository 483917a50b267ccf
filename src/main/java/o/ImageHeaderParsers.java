/*
 * Owns a mutable list of image header parsers. getParsers returns that same list under the
 * instance lock, so all holders see any change.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParsers {
  public final List<ImageHeaderParser> parsers = new ArrayList<ImageHeaderParser>();

  public final List<ImageHeaderParser> getParsers() {
    synchronized (this) {
      return parsers;
    }
  }
}
