/*
 * Holds the builder for pending capture options and the completer of the latest options update.
 * buildOptions takes a frozen copy of the builder under the lock, tagging it with the current
 * completer's hash code. applyOptions installs a new completer and, when active, posts a session
 * update to the controller's executor. It then fails the completer it replaced with a
 * cancellation.
 */
package o;

import java.util.concurrent.Executor;

public final class CaptureOptionsControl {
    CallbackFuture.Completer<Void> completer;
    boolean active = false;
    boolean pendingUpdate = false;
    public final Object lock = new Object();
    public CaptureOptions.Builder builder = new CaptureOptions.Builder();
    public final CameraController.ResultListener resultListener = new OptionsResultListener(this);
    final CameraController controller;
    public final Executor executor;

    public CaptureOptionsControl(CameraController controller, Executor executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public final CaptureOptions buildOptions() {
        CaptureOptions options;
        synchronized (this.lock) {
            CallbackFuture.Completer<Void> current = this.completer;
            if (current != null) {
                // The tag is written into the shared builder itself, so it also appears in later
                // snapshots until it is overwritten.
                this.builder.options.insert(CaptureOptions.TAG_KEY, Integer.valueOf(current.hashCode()));
            }
            CaptureOptions.Builder currentBuilder = this.builder;
            options = new CaptureOptions(FrozenOptions.copyOf(currentBuilder.options));
        }
        return options;
    }

    final void applyOptions(CallbackFuture.Completer<Void> completer) {
        // pendingUpdate stays true when the control is inactive, because no session update was
        // posted. This method does not take the lock.
        this.pendingUpdate = true;
        CallbackFuture.Completer<Void> previous = this.completer;
        if (previous == null) {
            previous = null;
        }
        this.completer = completer;
        if (this.active) {
            CameraController cameraController = this.controller;
            cameraController.executor.execute(new SessionUpdateTask(cameraController));
            this.pendingUpdate = false;
        }
        // The replaced completer is failed only after the new one is stored, so whoever waits on
        // it learns that newer options took over.
        if (previous != null) {
            previous.setException(new ControlErrors.CanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
