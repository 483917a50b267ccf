package o;

/**
 * A task whose result o.CompatCallbackForwarder passes on once it completes (another thing than
 * o.PendingResult, the camera copies' future).
 */
public abstract class CompletionTask {
    /** The result; throws IllegalStateException while the task has none. */
    public abstract ResultData getResult();

    /** Called once the task completes. */
    public interface Callback {
        void onComplete(CompletionTask task);
    }
}
