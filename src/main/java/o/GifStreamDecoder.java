package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GifStreamDecoder implements Decoder {
    private final BufferPool bufferPool;
    private final Decoder<ByteBuffer, GifImage> byteBufferDecoder;
    private final List<ImageHeaderParser> parsers;

    @Override // o.Decoder
    public final boolean handles(Object source, OptionSet options) throws IOException {
        InputStream inputStream = (InputStream) source;
        LoadOption option = GifOptions.DISABLED;
        // The option's default applies when it is absent. Because && short-circuits, header
        // parsing runs only when GIF decoding is not disabled.
        return !((Boolean) (options.values.containsKey(option) ? options.values.get(option) : option.defaultValue)).booleanValue() && HeaderParsers.getType(this.parsers, inputStream, this.bufferPool) == ImageHeaderParser.ImageType.GIF;
    }

    public GifStreamDecoder(List<ImageHeaderParser> list, Decoder<ByteBuffer, GifImage> byteBufferDecoder, BufferPool bufferPool) {
        this.parsers = list;
        this.byteBufferDecoder = byteBufferDecoder;
        this.bufferPool = bufferPool;
    }

    @Override // o.Decoder
    public final DecodedResource decode(Object source, int width, int height, OptionSet options) throws IOException {
        // The whole stream is buffered in memory before decoding. A read failure returns null
        // instead of throwing.
        byte[] bytes = readStream((InputStream) source);
        if (bytes == null) {
            return null;
        }
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }

    private static byte[] readStream(InputStream inputStream) {
        // 16384 bytes is both the initial capacity and the read chunk. The output array grows as
        // needed.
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
            // IOException is swallowed here, and decode turns the null into a null result.
            return null;
        }
    }
}
