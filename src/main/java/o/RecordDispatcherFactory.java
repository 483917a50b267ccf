/*
 * Builds RecordDispatcher objects from nine injected providers. Each get call asks every provider
 * for a value and passes the values by position to a new RecordDispatcher. Nothing is cached here,
 * so every call returns a fresh dispatcher.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RecordDispatcherFactory implements ProviderFactory<RecordDispatcher> {

    /**
     * The providers are stored unresolved, and their values are fetched only inside get, once per
     * call.
     */
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<PropertyNamingStrategyLowerDotCaseStrategy> strategyProvider;
    private final InstanceProvider<RecordStore> contextEventListenerProvider;
    private final InstanceProvider<TaskScheduler> listenerProvider;
    private final InstanceProvider<Executor> executorProvider;
    private final InstanceProvider<GuardedRunner> tokenProvider;
    private final InstanceProvider<TimeSource> replayCacheProvider;
    /**
     * This field and replayCacheProvider are both TimeSource providers, so swapping them in the
     * constructor or in get still compiles but hands the dispatcher the wrong time source.
     */
    private final InstanceProvider<TimeSource> refreshProvider;
    private final InstanceProvider<MetricsStore> autoEnrollmentProvider;

    public RecordDispatcherFactory(InstanceProvider<Context> contextProvider, InstanceProvider<PropertyNamingStrategyLowerDotCaseStrategy> strategyProvider, InstanceProvider<RecordStore> contextEventListenerProvider, InstanceProvider<TaskScheduler> listenerProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<GuardedRunner> tokenProvider, InstanceProvider<TimeSource> replayCacheProvider, InstanceProvider<TimeSource> refreshProvider, InstanceProvider<MetricsStore> autoEnrollmentProvider) {
        this.contextProvider = contextProvider;
        this.strategyProvider = strategyProvider;
        this.contextEventListenerProvider = contextEventListenerProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.tokenProvider = tokenProvider;
        this.replayCacheProvider = replayCacheProvider;
        this.refreshProvider = refreshProvider;
        this.autoEnrollmentProvider = autoEnrollmentProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the RecordDispatcher constructor exactly; the result is
        // returned as Object to satisfy the provider interface.
        return new RecordDispatcher(this.contextProvider.get(), this.strategyProvider.get(), this.contextEventListenerProvider.get(), this.listenerProvider.get(), this.executorProvider.get(), this.tokenProvider.get(), this.replayCacheProvider.get(), this.refreshProvider.get(), this.autoEnrollmentProvider.get());
    }
}
