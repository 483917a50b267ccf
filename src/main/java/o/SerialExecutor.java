package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * ThreadPoolExecutor with at most one worker thread, which is released after 30 idle time units.
 */
public final class SerialExecutor extends ThreadPoolExecutor {
    /**
     * Zero core threads and a maximum of one: tasks run one at a time, and the thread ends when
     * idle.
     */
    public SerialExecutor(TimeUnit unit, BlockingQueue workQueue) {
        super(0, 1, 30L, unit, workQueue);
    }

}
