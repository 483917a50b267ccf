/*
 * Runnable that queries the stored SurfaceTexture's timestamp when run; the owner is only kept as
 * a public field.
 */
package app;

import android.graphics.SurfaceTexture;

public final class TimestampRunnable implements Runnable {
    public final SurfaceTextureHelper.Owner owner;
    public final SurfaceTexture surfaceTexture;

    public TimestampRunnable(final SurfaceTextureHelper.Owner owner, final SurfaceTexture surfaceTexture) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void run() {
        // The returned timestamp is discarded, not stored or passed on.
        this.surfaceTexture.getTimestamp();
    }
}
