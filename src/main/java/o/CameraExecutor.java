/*
 * Runs tasks on a thread pool sized to the use-case count a camera source reports. updatePoolSize
 * replaces a shut-down pool with a new one, then resizes it. execute hands each task to whichever
 * pool is current, under the same lock. Rejected tasks go to RejectedTaskHandler, which drops
 * them.
 */
package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Executor wrapper that runs camera operations on a resizable thread pool. */
final class CameraExecutor implements Executor {

  /**
   * Static, so every instance shares one counter: threads are named CameraX-core_camera_0, then _1
   * and so on, across all pools.
   */
  private static final ThreadFactory threadFactory =
      new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(0);

        @Override
        public final Thread newThread(final Runnable runnable) {
          final Thread thread = new Thread(runnable);
          thread.setName(
              String.format(Locale.US, "CameraX-core_camera_%d", threadCount.getAndIncrement()));
          return thread;
        }
      };

  /**
   * Guards reads and swaps of the executor field.
   */
  private final Object lock = new Object();

  private ThreadPoolExecutor executor = createExecutor();

  final void updatePoolSize(CameraSource cameraSource) {
    final ThreadPoolExecutor executor;
    synchronized (lock) {
      if (this.executor.isShutdown()) {
          this.executor = createExecutor();
      }
      executor = this.executor;
    }
    // No use cases still yields one thread, since max(1, 0) is 1.
    int poolSize = Math.max(1, cameraSource.getUseCases().size());
    // ThreadPoolExecutor rejects a core size above the maximum. Growing therefore raises the
    // maximum first (1 to 3: max 3, then core 3), and shrinking lowers the core first.
    if (poolSize > executor.getCorePoolSize()) {
      executor.setMaximumPoolSize(poolSize);
      executor.setCorePoolSize(poolSize);
    } else {
      executor.setCorePoolSize(poolSize);
      executor.setMaximumPoolSize(poolSize);
    }
  }

  @Override
  public final void execute(final Runnable command) {
    synchronized (lock) {
      executor.execute(command);
    }
  }

  private static ThreadPoolExecutor createExecutor() {
    final ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(
            1 /* corePoolSize */,
            1 /* maxPoolSize */,
            0L /* keepAliveTime */,
            TimeUnit.MILLISECONDS /* unit for keepAliveTime */,
            new LinkedBlockingQueue<>(),
            threadFactory);

    threadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
    return threadPoolExecutor;
  }

  /** Called for each rejected task; the task is dropped. */
  static void onTaskRejected() {}
}
