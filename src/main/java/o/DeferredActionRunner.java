/*
 * Wraps a DeferredAction as a Runnable that calls perform only while the action's done flag is
 * still false.
 */
package o;

public final class DeferredActionRunner implements Runnable {
    public final DeferredAction listener;

    @Override
    public final void run() {
        DeferredAction action = this.listener;
        if (!action.done) {
            action.perform();
        }
    }

    public DeferredActionRunner(DeferredAction action) {
        this.listener = action;
    }
}
