/*
 * Schedules pending events by packing the context, event, callback and this instance into a
 * ScheduleTask and running it on the injected executor. The other injected collaborators are kept
 * in package-visible fields on the instance the task receives.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorSerializer implements TypedValueWriter {
    /**
     * The logger is named after SchedulerRuntime, not after this class.
     */
    static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger(SchedulerRuntime.class
            .getName());
    private final Executor executor;
    final EventRepository usingKey;
    final SyncLock writer;
    final PropertyNamingStrategyLowerDotCaseStrategy strategy;
    final SimpleEventListener reader;

    @Injectable
    public ExecutorSerializer(Executor executor, PropertyNamingStrategyLowerDotCaseStrategy strategyHelper, SimpleEventListener reader, EventRepository usingKey,
            SyncLock writer) {
        this.executor = executor;
        this.strategy = strategyHelper;
        this.reader = reader;
        this.usingKey = usingKey;
        this.writer = writer;
    }

    // Hands the work off to the executor.
    @Override
    public final void schedule(DeliveryContext context, PendingEvent event, ScheduleCallback callback) {
        // Returns once the task is handed over, and when the task runs depends on the executor.
        executor.execute(new ScheduleTask(this, context, callback, event));
    }
}
