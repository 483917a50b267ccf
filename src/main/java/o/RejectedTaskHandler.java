package o;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Handles tasks rejected by the camera executor by dropping them.
 */
public final class RejectedTaskHandler implements RejectedExecutionHandler {
  @Override
  public final void rejectedExecution(final Runnable r, final ThreadPoolExecutor executor) {
    // The task r is never run or requeued.
    CameraExecutor.onTaskRejected();
  }
}
