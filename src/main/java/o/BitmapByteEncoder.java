package o;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * A {@link Transcoder} that compresses a {@link Bitmap} into a byte array.
 */
public final class BitmapByteEncoder implements Transcoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapByteEncoder() {
        // Defaults to JPEG at quality 100, the top of the 0 to 100 range that compress accepts.
        this(Bitmap.CompressFormat.JPEG);
    }

    private BitmapByteEncoder(Bitmap.CompressFormat format) {
        this.format = format;
        this.quality = 100;
    }

    @Override
    public ResourceHolder<byte[]> transcode(ResourceHolder<Bitmap> resource,
                                            TranscodeOptions options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(format, quality, os);
        // The source bitmap is released right after compressing, so callers must not use that
        // holder once transcode returns.
        resource.release();
        return new ByteArrayResource(os.toByteArray());
    }
}
