/*
 * Holds a process-wide setBorderWidth in a volatile static field, initialized to a default that
 * builds executors, and the static accessor returns whatever that field holds.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class setAutoScaleMinMaxEnabled {
    private static volatile setBorderWidth instance = new MediaBrowserCompatCustomActionResultReceiver();

    static final class MediaBrowserCompatCustomActionResultReceiver implements setBorderWidth {
        MediaBrowserCompatCustomActionResultReceiver() {
        }

        @Override
        public final ExecutorService IconCompatParcelizer(ThreadFactory threadFactory) {
            // With one core thread, one maximum thread and an unbounded queue, tasks run one at a
            // time in submission order.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // The lone thread exits after 60 idle seconds, and a new one is created for the next
            // task.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper keeps callers from casting back to ThreadPoolExecutor to change pool
            // settings.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }
    }

    public static setBorderWidth MediaBrowserCompatCustomActionResultReceiver() {
        return instance;
    }
}
