/*
 * Decodes only the crop rectangle of a JPEG byte array into a Bitmap and wraps it in a new
 * ImagePacket. The new crop covers the whole decoded bitmap, and the transform is shifted so the
 * old crop's corner becomes the origin. Metadata must be non-null, and the other fields are
 * carried over.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.io.IOException;
import java.util.Objects;

/**
 * A {@link PacketProcessor} implementation that creates a Bitmap from the crop region of a byte array containing
 * JPEG encoded data.
 */
final class JpegRegionDecoder implements PacketProcessor {
    @Override
    public final Object process(Object input) throws ProcessingException {
        ImagePacket request = (ImagePacket) input;
        Rect source = request.getCropRect();

        Bitmap output = decodeRegion((byte[]) request.getData(), source);

        return ImagePacket.of(
                output,
                Objects.requireNonNull(request.getMetadata()),
                new Rect(0, 0, output.getWidth(), output.getHeight()),
                request.getAttributes(),
                TransformUtils.translateToOrigin(request.getTransform(), source),
                request.getSourceInfo());
    }

    private static Bitmap decodeRegion(byte[] data, Rect viewport) throws ProcessingException {
        BitmapRegionDecoder decoder;

        try {
            decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);
        } catch (IOException ioe) {
            // Failing to open the data becomes a ProcessingException with code 1.
            throw new ProcessingException(1, "Failed to decode JPEG.", ioe);
        }

        // The decoder is recycled even when decodeRegion throws, releasing its memory after every
        // call.
        try {
            return decoder.decodeRegion(viewport, new BitmapFactory.Options());
        } finally {
            decoder.recycle();
        }
    }
}
