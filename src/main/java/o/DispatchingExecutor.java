/*
 * Listens for task completion and, on each completion, queues a DispatchRunnable on the supplied
 * executor. The continuation and the reporting of its outcome then run on that executor rather
 * than on the thread that completed the task.
 */
package o;

import java.util.concurrent.Executor;

final class DispatchingExecutor implements TaskCompletionListener {

  private final TaskResultSink callback;

  private final TaskContinuation supplier;

  private final Executor executor;

  public DispatchingExecutor(
      Executor executor,
      TaskContinuation supplier,
      TaskResultSink callback) {
    this.executor = executor;

    this.supplier = supplier;

    this.callback = callback;
  }

  @Override
  public final void onComplete(TaskHandle task) {
    DispatchRunnable dispatch = new DispatchRunnable(this, task);
    executor.execute(dispatch);
  }

  /**
   * These static accessors let DispatchRunnable read the private callback and supplier.
   */
  static TaskResultSink getCallback(DispatchingExecutor dispatcher) {
    return dispatcher.callback;
  }

  static TaskContinuation getSupplier(DispatchingExecutor dispatcher) {
    return dispatcher.supplier;
  }
}
