/*
 * Delayed task that, when run, logs a warning through the owning queue's host logger that tasks
 * have been queued a long time.
 */
package o;

final class QueueWarningTask extends DelayedTask {
    final TaskQueue owner;

    QueueWarningTask(TaskQueue onSelfRef, TaskScheduler propName) {
        super(propName);
        this.owner = onSelfRef;
    }

    @Override
    public final void execute() {
        this.owner.host.getServices().getLogger().warn("Tasks have been queued for a long time");
    }
}
