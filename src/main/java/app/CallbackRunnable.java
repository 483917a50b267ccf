/*
 * Runs subclass work and routes any thrown Exception to the holder's error listener instead of
 * letting it propagate.
 */
package app;

public abstract class CallbackRunnable implements Runnable {
    public final CallbackHolder target;

    /**
     * With no holder, exceptions from execute are caught and silently dropped.
     */
    CallbackRunnable() {
        this.target = null;
    }

    public CallbackRunnable(CallbackHolder callback) {
        this.target = callback;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Report failures to the callback instead of letting them escape
            if (target != null) {
                target.errorListener.onError(e);
            }
        }
    }

    protected abstract void execute();
}
