/*
 * Java wrappers over native routines from a JNI library that the static block loads before any
 * wrapper runs. One wrapper writes encoded bytes to a Surface, and openImage builds on it to push
 * bytes into a JPEG queue and read them back as an image. The two copy wrappers move pixels
 * between a Bitmap and a ByteBuffer with separate row strides.
 */
package o;

import android.graphics.Bitmap;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class ImageProcessingUtil {
    // Copies between the bitmap and the buffer; toBitmap selects the direction.
    private static native int qU_(Bitmap bitmap, ByteBuffer byteBuffer, int sourceStride, int destinationStride, int width, int height, boolean toBitmap);

    // Returns 0 on success.
    private static native int qV_(byte[] bytes, Surface surface);

    public static boolean writeToSurface(Surface surface, byte[] bytes) {
        // Success is reported as true only for a native return of 0.
        return qV_(bytes, surface) == 0;
    }

    public static ImageHandle openImage(ImageQueue imageQueue, byte[] bytes) {
        // 256 is ImageFormat.JPEG
        if (imageQueue.getImageFormat() == 256) {
            // Acquires from the queue only after the bytes were written to its own surface; a
            // nonzero result returns null without acquiring.
            return qV_(bytes, imageQueue.getSurface()) == 0 ? imageQueue.acquireImage() : null;
        } else {
            // Any queue format other than 256 is rejected before touching the surface.
            throw new IllegalArgumentException();
        }
    }

    public static void copyRgbaToBuffer(Bitmap bitmap, ByteBuffer byteBuffer, int bufferStride) {
        // Bitmap row bytes is the source stride and the caller's stride the destination, with
        // toBitmap false.
        qU_(bitmap, byteBuffer, bitmap.getRowBytes(), bufferStride, bitmap.getWidth(), bitmap.getHeight(), false);
    }

    public static void copyBufferToRgba(Bitmap bitmap, ByteBuffer byteBuffer, int bufferStride) {
        // Strides swap relative to copyRgbaToBuffer: the buffer stride is the source, row bytes
        // the destination, toBitmap true.
        qU_(bitmap, byteBuffer, bufferStride, bitmap.getRowBytes(), bitmap.getWidth(), bitmap.getHeight(), true);
    }

    static {
        System.loadLibrary("image_processing_util_jni");
    }
}
