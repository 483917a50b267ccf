/*
 * Runnable that releases a Surface and then a SurfaceTexture, in that order; after run neither
 * object should be used again.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaseTask implements Runnable {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    @Override
    public final void run() {
        this.surface.release();
        this.surfaceTexture.release();
    }

    public SurfaceTextureReleaseTask(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }
}
