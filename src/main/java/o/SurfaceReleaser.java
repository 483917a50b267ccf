/*
 * Acts as a callback that, given an OutputSurface event, closes its target and releases the
 * matching Surface on the registry's GL renderer. The event's content is never read; it is only
 * cast.
 */
package o;

import android.view.Surface;

public final class SurfaceReleaser implements ValueConsumer {
    public final SurfaceRegistry registry;
    public final OutputSurface target;
    public SurfaceReleaser(SurfaceRegistry registry, OutputSurface target) {
        this.registry = registry;
        this.target = target;
    }
    @Override
    public final void accept(Object obj) {
        OutputSurface.Event event = (OutputSurface.Event) obj;
        SurfaceRegistry state = this.registry;
        OutputSurface key = this.target;
        // The close and the map removal happen before the renderer and thread checks, so both take
        // effect even when the call then throws off the GL thread. If no Surface was mapped,
        // nothing more happens.
        key.close();
        Surface surface = state.outputSurfaces.remove(key);
        if (surface != null) {
            GlRenderer renderer = state.glRenderer;
            renderer.checkInitialized(true);
            Thread currentThread = Thread.currentThread();
            Thread thread = renderer.glThread;
            if (thread == currentThread) {
                renderer.releaseSurface(surface, true);
                return;
            }
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
