/*
 * Glide transcoder that turns a decoded Bitmap into encoded bytes by compressing it into an
 * in-memory stream, then releases the source resource and wraps the bytes in a new resource.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

/**
 * A {@link ResourceTranscoder} that compresses a {@link Bitmap} into a byte array.
 */
public final class BitmapByteEncoder implements ResourceTranscoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat format;
    private final int quality;

    /**
     * Every public instance compresses as JPEG at quality 100, since the constructor that takes a
     * format is private.
     */
    public BitmapByteEncoder() {
        this(Bitmap.CompressFormat.JPEG);
    }

    private BitmapByteEncoder(Bitmap.CompressFormat format) {
        this.format = format;
        this.quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource,
                                      Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The bitmap is read before recycle() is called, because recycling hands the bitmap back
        // and it may then be cleared or reused.
        resource.get().compress(format, quality, os);
        resource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
