/*
 * Runs one continuation step on the dispatcher's executor and reports exactly one outcome to its
 * callback: canceled, an exception, or the continuation's result.
 */
package o;

final class DispatchRunnable implements Runnable {
  final DispatchingExecutor dispatcher;

  final TaskHandle task;

  DispatchRunnable(DispatchingExecutor dispatcher, TaskHandle task) {
    this.dispatcher = dispatcher;

    this.task = task;
  }

  @Override
  public final void run() {
    // A canceled task never reaches the continuation; only the canceled state is reported.
    if (task.isCanceled()) {
      DispatchingExecutor.getCallback(dispatcher).setCanceled();
      return;
    }
    Object input;
    try {
      input = DispatchingExecutor.getSupplier(dispatcher).then(task);
    } catch (TaskExecutionException e) {
      // Unwraps the execution wrapper so the callback gets the original exception; a null cause or
      // a non-Exception cause such as an Error keeps the wrapper instead.
      Throwable cause = e.getCause();
      if (cause instanceof Exception) {
        DispatchingExecutor.getCallback(dispatcher).setException((Exception) cause);
        return;
      }
      DispatchingExecutor.getCallback(dispatcher).setException(e);
      return;
    } catch (Exception e) {
      DispatchingExecutor.getCallback(dispatcher).setException(e);
      return;
    }
    DispatchingExecutor.getCallback(dispatcher).setResult(input);
  }
}
