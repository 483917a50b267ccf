/*
 * Presents an ARGB_8888 Bitmap from a frame packet as a single-plane camera image. Construction
 * copies the pixels once into a direct ByteBuffer and keeps the packet's crop rect, rotation,
 * transform and capture timestamp. A lock guards the planes array, and a null value there marks
 * the image closed. Every accessor, close included, goes through checkNotClosed, so any call after
 * close throws IllegalStateException. The metadata reports only the timestamp; requests for tags
 * or Exif data throw UnsupportedOperationException.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class RgbaBitmapImage implements CameraImage {
    /**
     * Set to null on close; no other field records the closed state.
     */
    private CameraImage.Plane[] planes;
    /**
     * Guards planes and cropRect; checkNotClosed takes this lock again while it is held, which
     * Java monitors allow.
     */
    private final Object lock = new Object();
    private final ImageMetadata metadata;
    private final int width;
    private final int height;
    private final Rect cropRect;

    /**
     * The metadata captures the timestamp, rotation and transform given here, but only
     * getTimestamp exposes any of them.
     */
    private RgbaBitmapImage(ByteBuffer byteBuffer, int width, int height, Rect cropRect, int rotation, Matrix transform, long timestamp) {
        this.width = width;
        this.height = height;
        this.cropRect = cropRect;
        this.metadata = new ImageMetadata() {
            private final long imageTimestamp = timestamp;
            private final int imageRotation = rotation;
            private final Matrix imageTransform = transform;

            @Override
            public final long getTimestamp() {
                return this.imageTimestamp;
            }

            @Override
            public final ImageTags getTags() {
                throw new UnsupportedOperationException("Custom ImageProxy does not contain TagBundle");
            }

            @Override
            public final void populateExif(ExifInfo.Builder builder) {
                throw new UnsupportedOperationException("Custom ImageProxy does not contain Exif data.");
            }
        };
        ((Buffer) byteBuffer).rewind();
        // Worked example: a bitmap 640 pixels wide gives a row stride of 2560 bytes, so pixel n of
        // row r starts at byte r * 2560 + n * 4.
        this.planes = new CameraImage.Plane[]{new CameraImage.Plane() {
            // Four bytes per pixel.
            private final int rowStride = width << 2;
            private final int pixelStride = 4;
            private final ByteBuffer buffer = byteBuffer;

            @Override
            public final int getRowStride() {
                return this.rowStride;
            }

            @Override
            public final int getPixelStride() {
                return this.pixelStride;
            }

            @Override
            public final ByteBuffer getBuffer() {
                return this.buffer;
            }
        }};
    }

    public RgbaBitmapImage(FramePacket<Bitmap> packet) {
        this(packet.getData(), packet.getCropRect(), packet.getRotation(), packet.getTransform(), packet.getCaptureResult().getTimestamp());
    }

    private RgbaBitmapImage(Bitmap bitmap, Rect cropRect, int rotation, Matrix transform, long timestamp) {
        // copyToDirectBuffer runs before any field is set, so a bitmap in an unsupported config
        // aborts construction with IllegalArgumentException.
        this(copyToDirectBuffer(bitmap), bitmap.getWidth(), bitmap.getHeight(), cropRect, rotation, transform, timestamp);
    }

    private static ByteBuffer copyToDirectBuffer(Bitmap bitmap) {
        boolean isArgb8888;
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            isArgb8888 = true;
        } else {
            isArgb8888 = false;
        }
        if (isArgb8888) {
            // The buffer is sized by the bitmap's allocation byte count, and getRowBytes is passed
            // as the source row stride for the copy.
            ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getAllocationByteCount());
            ImageProcessing.copyRgbaToBuffer(bitmap, buffer, bitmap.getRowBytes());
            ((Buffer) buffer).rewind();
            return buffer;
        }
        throw new IllegalArgumentException("Only accept Bitmap with ARGB_8888 format for now.");
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            checkNotClosed();
            // Dropping the planes is the whole close action; a second close throws from
            // checkNotClosed.
            this.planes = null;
        }
    }

    @Override
    public final int getFormat() {
        synchronized (this.lock) {
            checkNotClosed();
        }
        return 1;
    }

    @Override
    public final int getHeight() {
        int height;
        synchronized (this.lock) {
            checkNotClosed();
            height = this.height;
        }
        return height;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (this.lock) {
            checkNotClosed();
            width = this.width;
        }
        return width;
    }

    @Override
    public final CameraImage.Plane[] getPlanes() {
        CameraImage.Plane[] planeArray;
        synchronized (this.lock) {
            checkNotClosed();
            // requireNonNull cannot fail here, because checkNotClosed has just run under the same
            // lock.
            planeArray = Objects.requireNonNull(this.planes);
        }
        return planeArray;
    }

    @Override
    public final void setCropRect(Rect rect) {
        synchronized (this.lock) {
            checkNotClosed();
            // A null rect leaves the crop unchanged; otherwise its bounds are copied into the
            // stored Rect in place.
            if (rect != null) {
                this.cropRect.set(rect);
            }
        }
    }

    @Override
    public final Image getImage() {
        synchronized (this.lock) {
            checkNotClosed();
        }
        // No android.media.Image backs this bitmap copy, so an open image returns null.
        return null;
    }

    @Override
    public final ImageMetadata getMetadata() {
        ImageMetadata imageMetadata;
        synchronized (this.lock) {
            checkNotClosed();
            imageMetadata = this.metadata;
        }
        return imageMetadata;
    }

    private void checkNotClosed() {
        boolean isOpen;
        synchronized (this.lock) {
            if (this.planes != null) {
                isOpen = true;
            } else {
                isOpen = false;
            }
            if (!isOpen) {
                throw new IllegalStateException("The image is closed.");
            }
        }
    }
}
