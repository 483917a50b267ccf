package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDescriptorReader
  implements ImageTypes.OrientationCallback
{
  private BufferPool pool;
  private DescriptorHolder holder;

  public FileDescriptorReader(DescriptorHolder holder, BufferPool pool)
  {
    this.holder = holder;
    this.pool = pool;
  }

  /**
   * A new stream is opened over the descriptor on each call, so every parser reads from the start.
   */
  @Override
  public int parse(ImageHeaderParser parser)
    throws IOException
  {
    InputStream is = null;
    try
    {
      is = new PooledInputStream(new FileInputStream(holder.source.getParcelFileDescriptor().getFileDescriptor()), pool);
      int i = parser.getOrientation(is, pool);
      return i;
    }
    finally
    {
      // Close failures are ignored so they cannot replace the parser's result or exception.
      if (is != null)
      {
        try
        {
          is.close();
        }
        catch (IOException localIOException2) {}
      }
      holder.source.getParcelFileDescriptor();
    }
  }
}
