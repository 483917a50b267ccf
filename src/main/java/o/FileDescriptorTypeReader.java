/*
 * Type callback that reads from a rewindable parcel file descriptor through a pooled buffered
 * stream, so ImageTypes.getType can try each parser on the same file.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDescriptorTypeReader implements ImageTypes.TypeCallback
{
  private ParcelFileDescriptorRewinder holder;
  private ArrayPool pool;
  
  public FileDescriptorTypeReader(ParcelFileDescriptorRewinder holder, ArrayPool pool)
  {
    this.holder = holder;
    this.pool = pool;
  }
  
  @Override
  public ImageHeaderParser.ImageType parse(ImageHeaderParser parser)
    throws IOException
  {
    InputStream is = null;
    try
    {
      is = new RecyclableBufferedInputStream(new FileInputStream(holder.rewindAndGet().getFileDescriptor()), pool);
      ImageHeaderParser.ImageType imageType = parser.getType(is);
      return imageType;
    }
    finally
    {
      if (is != null)
      {
        try
        {
          // A close error is swallowed so it cannot mask the parsed type or the parser's own
          // exception.
          is.close();
        }
        catch (IOException localIOException2) {}
      }
      // The final rewind runs on success and failure alike, resetting the file for whoever reads
      // it next.
      holder.rewindAndGet();
    }
  }
}
