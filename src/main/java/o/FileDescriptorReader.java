/*
 * Orientation callback that reads from a rewindable parcel file descriptor through a pooled
 * buffered stream, for use when ImageTypes.getOrientation tries each parser.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDescriptorReader
  implements ImageTypes.OrientationCallback
{
  private ArrayPool pool;
  private ParcelFileDescriptorRewinder holder;

  public FileDescriptorReader(ParcelFileDescriptorRewinder holder, ArrayPool pool)
  {
    this.holder = holder;
    this.pool = pool;
  }

  @Override
  public int parse(ImageHeaderParser parser)
    throws IOException
  {
    InputStream is = null;
    try
    {
      is = new RecyclableBufferedInputStream(new FileInputStream(holder.rewindAndGet().getFileDescriptor()), pool);
      int i = parser.getOrientation(is, pool);
      return i;
    }
    finally
    {
      if (is != null)
      {
        // A failure to close is ignored, so it cannot replace the parser's result or exception.
        try
        {
          is.close();
        }
        catch (IOException localIOException2) {}
      }
      // Rewinding again in finally leaves the descriptor at the start for the next parser, even if
      // parsing threw.
      holder.rewindAndGet();
    }
  }
}
