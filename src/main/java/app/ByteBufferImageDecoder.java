package app;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements SourceDecoder {
    private final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        // A non-ByteBuffer throws ClassCastException here. Every ByteBuffer is accepted, whatever
        // its contents.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        // ImageDecoder requires API 28 or later.
        return this.decoder.decodeSource(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
    }
}
