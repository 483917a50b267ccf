/*
 * Closable image handle exposing size, format, planes with strides, the Image, its frame source
 * and crop.
 */
package o;

import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageHandle extends AutoCloseable {

    public interface Plane {
        ByteBuffer getBuffer();

        int getPixelStride();

        int getRowStride();
    }

    /**
     * Redeclared without throws, so try-with-resources needs no checked Exception handling.
     */
    @Override
    void close();

    int getFormat();

    FrameSource getFrameSource();

    int getHeight();

    Image getImage();

    Plane[] getPlanes();

    int getWidth();

    void setCropRect(Rect rect);
}
