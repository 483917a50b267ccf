package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDescriptorTypeReader implements ImageTypes.TypeCallback
{
  private DescriptorHolder holder;
  private BufferPool pool;
  
  public FileDescriptorTypeReader(DescriptorHolder holder, BufferPool pool)
  {
    this.holder = holder;
    this.pool = pool;
  }
  
  /**
   * Each parser gets a fresh pooled stream over the descriptor, which is closed afterwards.
   */
  @Override
  public ImageHeaderParser.ImageType parse(ImageHeaderParser parser)
    throws IOException
  {
    InputStream is = null;
    try
    {
      is = new PooledInputStream(new FileInputStream(holder.source.getParcelFileDescriptor().getFileDescriptor()), pool);
      ImageHeaderParser.ImageType imageType = parser.getType(is);
      return imageType;
    }
    finally
    {
      // Errors from close are swallowed, so the parser's result or exception is what the caller
      // sees.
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
