/*
 * Adapts a Runnable to a Choreographer frame callback, so it runs on the frame it is posted for;
 * the frame time is ignored.
 */
package common;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.runnable.run();
    }

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }
}
