/*
 * Creates a new EventScheduler on each get call from an executor, transport backends, a task
 * scheduler, event storage and a value resolver, each taken from its own provider.
 */
package o;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements InstanceFactory<EventScheduler> {
    private final InstanceProvider<EventStorage> storageProvider;
    private final InstanceProvider<Executor> executorProvider;
    private final InstanceProvider<TaskScheduler> schedulerProvider;
    private final InstanceProvider<ValueResolver> resolverProvider;
    private final InstanceProvider<TransportBackends> backendsProvider;

    /**
     * The constructor takes the providers in a different order from the fields, so callers must
     * match this parameter order.
     */
    public EventSchedulerFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<TransportBackends> backendsProvider, InstanceProvider<TaskScheduler> schedulerProvider, InstanceProvider<EventStorage> storageProvider, InstanceProvider<ValueResolver> resolverProvider) {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.schedulerProvider = schedulerProvider;
        this.storageProvider = storageProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override // o.InstanceProvider
    public final EventScheduler get() {
        // Nothing is cached, so each get asks every provider again; whether schedulers share
        // dependencies depends on what the providers return.
        Executor executor = this.executorProvider.get();
        TransportBackends backends = this.backendsProvider.get();
        TaskScheduler scheduler = this.schedulerProvider.get();
        return new EventScheduler(executor, backends, scheduler, this.storageProvider.get(), this.resolverProvider.get());
    }
}
