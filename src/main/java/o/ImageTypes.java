/*
 * Detects image type and orientation by trying header parsers in list order and returning the
 * first definite answer. The stream overloads make the stream markable, mark it, and wrap it in a
 * callback that resets it after every parser, so each parser reads from the same starting point.
 * The callback overloads hold the search loop and are shared with the file-descriptor and
 * byte-buffer readers.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageTypes
{

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> imageHeaderParsers, InputStream is, ArrayPool arrayPool)
    throws IOException
  {
    // A null stream counts as an unknown type rather than an error.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // A stream that cannot mark is wrapped in a pooled buffered stream, so reset can work.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, arrayPool);
    }
    // The mark limit is 5242880 bytes; if a parser reads past it, the mark may be lost and reset
    // can fail.
    is.mark(5242880);
    final InputStream finalIs = is;
    return getType(imageHeaderParsers, new TypeCallback()
    {
      @Override
      public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException
      {
        InputStream is = finalIs;
        try
        {
          ImageHeaderParser.ImageType imageheaderparser_imagetype = parser.getType(is);
          return imageheaderparser_imagetype;
        }
        finally
        {
          // Resetting in finally rewinds the stream even when a parser throws, so the next parser
          // starts at the mark.
          is.reset();
        }
      }
    });
  }


  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> imageHeaderParsers, TypeCallback callback)
    throws IOException
  {
    int size = imageHeaderParsers.size();
    for (int i = 0; i < size; i++)
    {
      ImageHeaderParser iterator = imageHeaderParsers.get(i);
      ImageHeaderParser.ImageType type = callback.parse(iterator);
      // UNKNOWN means move on to the next parser. For example, if parser A returns UNKNOWN and
      // parser B returns PNG, the result is PNG and no later parser is called.
      if (type != ImageHeaderParser.ImageType.UNKNOWN)
      {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static int getOrientation(List<ImageHeaderParser> imageHeaderParsers, InputStream is, ArrayPool arrayPool)
    throws IOException
  {
    // -1 means no orientation was found, both for a null stream and when every parser returns -1.
    if (is == null) {
      return -1;
    }
    if (!is.markSupported())
    {
      is = new RecyclableBufferedInputStream(is, arrayPool);
    }
    is.mark(5242880);
    final InputStream finalIs = is;
    return getOrientation(imageHeaderParsers, new OrientationCallback()
    {
      @Override
      public int parse(ImageHeaderParser parser) throws IOException
      {
        InputStream is = finalIs;
        try
        {
          int i = parser.getOrientation(is, arrayPool);
          return i;
        }
        finally
        {
          is.reset();
        }
      }
    });
  }

  public static int getOrientation(List<ImageHeaderParser> imageHeaderParsers, OrientationCallback callback)
    throws IOException
  {
    int size = imageHeaderParsers.size();
    for (int i = 0; i < size; i++)
    {
      ImageHeaderParser iterator = imageHeaderParsers.get(i);
      int orientation = callback.parse(iterator);
      // The first parser to return any value other than -1 wins.
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  static interface OrientationCallback
  {
    int parse(ImageHeaderParser paramImageHeaderParser)
    throws IOException;
  }

  static abstract interface TypeCallback
  {
    public abstract ImageHeaderParser.ImageType parse(ImageHeaderParser paramImageHeaderParser)
      throws IOException;
  }
}
