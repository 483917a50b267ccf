/*
 * Lets one caller at a time run queued tasks against a target. add appends to a lazily created
 * queue under the lock. drain claims the running flag, then polls and runs tasks until the queue
 * is empty.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class CalendarSerializer {
    private Queue<Task> mTasks;
    private boolean mRunning;

    private final Object mLock = new Object();

    // Runs queued tasks one by one; a call while already draining returns at once.
    public final void drain(TaskTarget target) {
        final Object mLock = this.mLock;
        synchronized (mLock) {
            if (this.mTasks == null || this.mRunning) {
                return;
            }
            this.mRunning = true;
        }

        while (true) {
            final Task task;
            synchronized (this.mLock) {
                task = this.mTasks.poll();
                if (task == null) {
                    // The flag is cleared in the same locked step as the empty poll, so a task
                    // added afterwards waits for the next drain call.
                    this.mRunning = false;
                    return;
                }
            }
            // The task runs outside the lock, so it can call add, and this loop then picks up the
            // new task.
            task.run(target);
        }
    }

    public final void add(Task task) {
        synchronized (mLock) {
            if (this.mTasks == null) {
                this.mTasks = new ArrayDeque<Task>();
            }
            this.mTasks.add(task);
        }
    }
}
