/*
 * Holds the process-wide WorkerFactory; get returns the volatile instance, which starts as a
 * DefaultWorkerFactory.
 */
package app;

public final class WorkerFactories {
    private static final WorkerFactory DEFAULT = new DefaultWorkerFactory(null);
    private static volatile WorkerFactory instance = DEFAULT;

    public static WorkerFactory get() {
        return instance;
    }
}
