/*
 * Decodes GIF data from an InputStream by reading the whole stream into a byte array. The bytes
 * are wrapped in a ByteBuffer and passed to the injected ByteBuffer decoder. handles uses the
 * header parsers and array pool to decide whether this decoder applies, and decode then copies the
 * data and delegates. A read failure yields null instead of an exception.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GifStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private final ArrayPool bufferPool;
    private final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    private final List<ImageHeaderParser> parsers;

    @Override
    public final boolean handles(InputStream inputStream, Options options) throws IOException {
        // When the options disable animation, the && short-circuits and the header is never read;
        // otherwise only a GIF header type is accepted.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.bufferPool) == ImageHeaderParser.ImageType.GIF;
    }

    public GifStreamDecoder(List<ImageHeaderParser> list, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder, ArrayPool bufferPool) {
        this.parsers = list;
        this.byteBufferDecoder = byteBufferDecoder;
        this.bufferPool = bufferPool;
    }

    @Override
    public final Resource<GifDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {
        byte[] bytes = readStream(source);
        // Null means an IOException occurred mid-read; any partial data is dropped and no resource
        // is returned.
        if (bytes == null) {
            return null;
        }
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }

    private static byte[] readStream(InputStream inputStream) {
        // Both buffers start at 16 KB and the output grows as needed, so the whole stream is held
        // in memory. The stream is not closed here.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArrayOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }
}
