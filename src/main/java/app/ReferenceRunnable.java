/*
 * Base for tasks that read their runner's clock when constructed and, when run, skip the work once
 * the runner is stopped and hand any exception from execute back to the runner.
 */
package app;

abstract class ReferenceRunnable implements Runnable {
    final TaskRunner source;
    final long timestamp;
    final long elapsedTime;
    final boolean flag;

    ReferenceRunnable(TaskRunner runner, boolean flag) {
        this.source = runner;
        this.timestamp = runner.clock.currentTime();
        this.elapsedTime = runner.clock.elapsedTime();
        this.flag = flag;
    }

    @Override
    final public void run() {
        if (TaskRunner.isStopped(this.source)) {
            onFinished();
            return;
        }
        try {
            // A normal return from execute skips onFinished; only the stopped and failure paths
            // call it.
            execute();
        } catch (Exception exception) {
            TaskRunner.access$2000(this.source, exception, false, this.flag);
            onFinished();
        }
    }

    protected void onFinished() {
    }

    abstract void execute();
}
