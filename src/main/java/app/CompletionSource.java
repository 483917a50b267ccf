/*
 * Acts as the producer side of a task. Results and exceptions go to one CompletableTask, and
 * consumers get that same task from getTask. The try variants return the task's boolean answer for
 * whether it took the value.
 */
package app;

public class CompletionSource<TResult> {
    public final CompletableTask task = new CompletableTask<>();

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final boolean trySetException(Exception exception) {
        return this.task.trySetException(exception);
    }

    public final boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }

    public final void setResult(TResult result) {
        this.task.setResult(result);
    }

    public final ResultTask<TResult> getTask() {
        return this.task;
    }
}
