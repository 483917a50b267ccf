/*
 * Cancels one pending request. It clears the target's current result while that is still this
 * request's result and marks it idle. It then cancels any future and removes the result from the
 * controller's registry.
 */
package common;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestCancellation implements RequestHandles.Cancelable {
    public final StateTarget stateTarget;
    public final PendingResult pending;
    public final LifecycleController lifecycleController;

    public RequestCancellation(StateTarget stateTarget, PendingResult result, LifecycleController lifecycleController) {
        this.stateTarget = stateTarget;
        this.pending = result;
        this.lifecycleController = lifecycleController;
    }

    @Override
    public final void cancel() {
        ResultDispatcher.Target target = stateTarget;
        PendingResult result = this.pending;
        LifecycleController controller = lifecycleController;
        AtomicReference reference = target.this$0.currentResult;
        // Clear the current result only while it is still this one
        do {
            if (reference.compareAndSet(result, null)) {
                result.setState(StateHolder.State.IDLE);
                break;
            }
        } while (reference.get() == result);
        ResultFuture<Void> future = result.future;
        if (future != null) {
            // false lets a running task finish without being interrupted.
            future.cancel(false);
            result.future = null;
        }
        controller.getRegistry().remove(result);
    }
}
