package o;

import java.util.Collection;

/**
 * What o.CameraExecutor sizes its thread pool by: one thread per use case of the camera.
 */
interface CameraSource {
    Collection<?> getUseCases();
}
