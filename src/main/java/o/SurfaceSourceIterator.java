/*
 * Wraps one Surface; each iterator call returns a new single-element iterator over it from
 * SurfaceFutures.
 */
package o;

import android.view.Surface;

public final class SurfaceSourceIterator extends SurfaceSource {
    private final Surface surface;

    public SurfaceSourceIterator(Surface surface) {
        this.surface = surface;
    }

    @Override
    public final SurfaceIterator<Surface> iterator() {
        return SurfaceFutures.single(this.surface);
    }
}
