/*
 * Runnable whose run does nothing; it only keeps a TaskHost reference.
 */
package o;

public final class EmptyTask implements Runnable {
    public final TaskHost mode;

    @Override
    public final void run() {
    }

    public EmptyTask(TaskHost taskHost) {
        this.mode = taskHost;
    }
}
