/*
 * Holds a queue of runnables and runs them one at a time on the calling thread.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

public final class SerialExecutionQueue {
  public boolean allowRunning;

  public boolean defaultAllowRunning = true;

  private boolean draining;

  final Queue<Runnable> tasks = new ArrayDeque<>();

  public final void drain() {
    // A nested call made by a running task returns at once; the outer loop then runs anything that
    // call queued.
    if (draining) {
      return;
    }
    try {
      draining = true;
      // The flags are checked before every task, so a task that changes them can stop or resume
      // draining.
      while (!tasks.isEmpty() && (allowRunning || !defaultAllowRunning)) {
        Runnable runnable = tasks.poll();
        boolean run = runnable != null;

        if (!run) {
          continue;
        }
        runnable.run();
      }
    } finally {
      // Resetting in finally keeps a throwing task from blocking every later drain.
      draining = false;
    }
  }
}
