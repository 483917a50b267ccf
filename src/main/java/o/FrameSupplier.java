/*
 * Supplies an ImageReaderProxy on demand through one get call.
 */
package o;

import androidx.camera.core.impl.ImageReaderProxy;

public interface FrameSupplier {
    ImageReaderProxy get();
}
