/*
 * Builds an ExecutorService whose threads come from the given ThreadFactory.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory);
}
