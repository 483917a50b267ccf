/*
 * Wraps one queued property write task in a runnable task whose execute performs that write.
 */
package o;

public final class PropertyWriteRunner extends RunnableTask {
    final PropertyWriteQueue.WriteTask writeTask;

    /**
     * The queue argument is not stored; only the task is kept.
     */
    public PropertyWriteRunner(PropertyWriteQueue queue, PropertyWriteQueue.WriteTask writeTask) {
        this.writeTask = writeTask;
    }

    @Override
    public final void execute() {
        this.writeTask.perform();
    }
}
