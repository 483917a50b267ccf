/*
 * Tears down a surface on a host: completes and clears any pending completion, releases the
 * surface, then clears the host's session and callback only if they are still the ones captured
 * here.
 */
package o;

import android.view.Surface;

public final class SurfaceReleaseTask implements Runnable {

    public final SurfaceHost target;
    public final SurfaceSession iterator;
    public final SurfaceCallback callback;
    public final Surface surface;

    public SurfaceReleaseTask(SurfaceHost target,
            Surface surface, SurfaceSession iterator,
            SurfaceCallback callback) {
        this.target = target;
        this.surface = surface;
        this.iterator = iterator;
        this.callback = callback;
    }

    @Override
    public void run() {
        Completion.Handle encoder =
                this.target.pendingCompletion;
        if (encoder != null) {
            encoder.complete();
            this.target.pendingCompletion = null;
        }
        this.surface.release();
        // Identity checks keep a newer session or callback installed meanwhile from being cleared.
        if (this.target.currentSession == this.iterator)
            this.target.currentSession = null;
        if (this.target.currentCallback == this.callback)
            this.target.currentCallback = null;
    }
}
