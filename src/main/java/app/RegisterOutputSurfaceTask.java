/*
 * Registers one processor output's surface with the GL renderer and records the output-to-surface
 * pair in the processor. It must run on the renderer's GL thread, or an IllegalStateException is
 * thrown after getSurface has already been called.
 */
package app;

import android.view.Surface;

public final class RegisterOutputSurfaceTask implements Runnable {
    public final SurfaceOutput output;
    public final SurfaceProcessor processor;

    public RegisterOutputSurfaceTask(SurfaceProcessor processor, SurfaceOutput output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public final void run() {
        SurfaceProcessor processor = this.processor;
        SurfaceOutput output = this.output;
        Surface surface = output.getSurface(processor.executor, new OutputSurfaceListener(processor, output));
        GlRenderer renderer = processor.renderer;
        renderer.checkInitialized(true);
        if (renderer.glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
        // A surface the renderer already knows keeps its entry; a new one is mapped to
        // NO_OUTPUT_SURFACE.
        if (!renderer.outputSurfaces.containsKey(surface)) {
            renderer.outputSurfaces.put(surface, GlRenderer.NO_OUTPUT_SURFACE);
        }
        processor.surfaces.put(output, surface);
    }
}
