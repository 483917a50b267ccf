package o;

import androidx.camera.core.ImageProxy;

/**
 * Gives access to a Provider yielding ImageProxy objects; Callback declares nothing.
 */
public interface ImageProvider {

    public interface Callback {
    }

    public interface Provider {
        ImageProxy getImageHandle();
    }

    Provider getProvider();
}
