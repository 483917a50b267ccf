/*
 * Type callback that asks one header parser for the type of a captured byte buffer, so
 * ImageTypes.getType can try its parsers in turn.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferTypeReader
  implements ImageTypes.TypeCallback
{
  private ByteBuffer buffer;

  public ByteBufferTypeReader(ByteBuffer buffer)
  {
    this.buffer = buffer;
  }

  @Override
  public ImageHeaderParser.ImageType parse(ImageHeaderParser parser)
    throws IOException
  {
    return parser.getType(buffer);
  }
}
