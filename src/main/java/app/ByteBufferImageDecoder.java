/*
 * Glide resource decoder that turns a ByteBuffer into a decoded resource by wrapping it as an
 * ImageDecoder source. It hands that source, with the requested width, height and options, to a
 * BitmapImageDecoderResourceDecoder.
 */
package app;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder {
    private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public final boolean handles(Object obj, Options options) {
        // Every source is accepted; the cast only checks that the object is a ByteBuffer.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
    }
}
