/*
 * Thin static wrappers over the API 23 ImageWriter: create one for a surface, then queue images
 * into it.
 */
package o;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

final class ImageWriterCompatApi23Impl {
   static ImageWriter newImageWriter(Surface surface, int maxImages) {
      return ImageWriter.newInstance(surface, maxImages);
   }

   static void queueImage(ImageWriter writer, Image image) {
      writer.queueInputImage(image);
   }
}
