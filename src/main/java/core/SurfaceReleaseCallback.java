/*
 * Releases a SurfaceTexture and its Surface once a SurfaceProvider result arrives. It then lowers
 * the tracker's active count and notifies the tracker; all three references are fixed at
 * construction.
 */
package core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseCallback implements ResultCallback {
    public final SurfaceTexture texture;
    public final SurfaceTracker tracker;

    @Override
    public final void onResult(Object obj) {
        SurfaceTracker tracker = this.tracker;
        SurfaceTexture surfaceTexture = this.texture;
        Surface surface = this.surface;
        // The cast throws ClassCastException for a non-Result argument, and this happens before
        // anything is released.
        SurfaceProvider.Result result = (SurfaceProvider.Result) obj;
        // Clears the frame listener before release so it is not called for a released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Decremented before onSurfaceReleased runs, so the tracker sees the updated count when
        // notified.
        tracker.activeCount--;
        tracker.onSurfaceReleased();
    }

    public SurfaceReleaseCallback(SurfaceTracker tracker, SurfaceTexture surfaceTexture, Surface surface) {
        this.tracker = tracker;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    public final Surface surface;
}
