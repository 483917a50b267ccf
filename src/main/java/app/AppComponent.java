/*
 * Builds the object graph behind RuntimeComponent from one Android Context. The constructor wires
 * a chain of providers, handing each one the providers it depends on. The two getters then pull
 * the runtime service and the local store from the ends of that chain. The LocalStore provider is
 * one object shared by the scheduler, uploader, work initializer and store getter. All wiring
 * happens once, in the constructor, in dependency order.
 */
package app;

import android.content.Context;

import java.util.concurrent.Executor;

final class AppComponent extends RuntimeComponent {
    private Provider<Executor> executorProvider;
    private Provider factoryProvider;
    private Provider<Context> contextProvider;
    private Provider registryProvider;
    private Provider configProvider;
    private Provider<String> usingProvider;
    private Provider<LocalStore> mergeableProvider;
    private Provider<SchedulerConfig> propertyInclusionProvider;
    private Provider<WorkScheduler> attributeProvider;
    private Provider<Scheduler> primarySerializerProvider;
    private Provider<Uploader> propNameProvider;
    private Provider<WorkInitializer> builderProvider;
    private Provider<RuntimeService> strategyProvider;

    /**
     * Holds the Context until build is called; setContext returns the builder so calls can be
     * chained.
     */
    static final class Builder implements RuntimeComponent.Builder {
        private Context context;

        private Builder() {
        }

        /**
         * The byte argument is never read; this only delegates to the private no-argument
         * constructor.
         */
        Builder(byte marker) {
            this();
        }

        @Override
        public final RuntimeComponent.Builder setContext(Context context) {
            Context context2 = (Context) context;
            this.context = context2;
            return this;
        }

        @Override
        public final RuntimeComponent build() {
            // Without a context, build fails at once with an IllegalStateException whose message
            // reads "android.content.Context must be set", so no component is created half-wired.
            if (this.context != null) {
                return new AppComponent(this.context, (byte) 0);
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Context.class.getCanonicalName());
            stringBuilder.append(" must be set");
            throw new IllegalStateException(stringBuilder.toString());
        }
    }

    /**
     * The byte argument is ignored; construction continues in the private constructor.
     */
    AppComponent(Context context, byte marker) {
        this(context);
    }

    /**
     * Field order matters here: each provider is passed as a value to the factories that use it,
     * so moving an assignment below its first use would hand those factories a null provider.
     */
    private AppComponent(Context context) {
        ExecutorFactory create = ExecutorFactory.Holder.INSTANCE;
        this.executorProvider = new SingletonProvider<>(create);
        // A null context reaches this check only through a direct constructor call, since the
        // Builder rejects null first; the executor provider above is already assigned when it
        // throws.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.contextProvider = new InstanceProvider<>(context);
        WallClockFactory wallClock = WallClockFactory.Holder.INSTANCE;
        UptimeClockFactory uptimeClock = UptimeClockFactory.Holder.INSTANCE;
        // The creation-context factory combines the context provider with wall-clock and
        // uptime-clock factories, and the backend registry below depends on it.
        this.factoryProvider = new CreationContextFactory(this.contextProvider, wallClock, uptimeClock);
        BackendRegistryFactory registryFactory = new BackendRegistryFactory(this.contextProvider, this.factoryProvider);
        this.registryProvider = new SingletonProvider<>(registryFactory);
        DbNameFactory dbName = DbNameFactory.Holder.INSTANCE;
        SchemaVersionFactory schemaVersion = SchemaVersionFactory.Holder.INSTANCE;
        // Unlike the registry, package-name, store and service providers, the schema manager
        // provider is not wrapped in SingletonProvider.
        this.configProvider = new SchemaManagerFactory(this.contextProvider, dbName, schemaVersion);
        PackageNameFactory packageNameFactory = new PackageNameFactory(this.contextProvider);
        this.usingProvider = new SingletonProvider<>(packageNameFactory);
        WallClockFactory wallClock2 = WallClockFactory.Holder.INSTANCE;
        UptimeClockFactory uptimeClock2 = UptimeClockFactory.Holder.INSTANCE;
        StoreConfigFactory storeConfig = StoreConfigFactory.Holder.INSTANCE;
        // The local store needs the schema manager and package-name providers, so both must be
        // assigned before this line runs.
        LocalStoreFactory storeFactory = new LocalStoreFactory(wallClock2, uptimeClock2, storeConfig, this.configProvider,
                this.usingProvider);
        this.mergeableProvider = new SingletonProvider<>(storeFactory);
        WallClockFactory wallClock3 = WallClockFactory.Holder.INSTANCE;
        this.propertyInclusionProvider = new SchedulerConfigFactory(wallClock3);
        UptimeClockFactory uptimeClock3 = UptimeClockFactory.Holder.INSTANCE;
        this.attributeProvider = new WorkSchedulerFactory(this.contextProvider,
                (Provider) this.mergeableProvider, this.propertyInclusionProvider, uptimeClock3);
        Provider storeProvider = this.mergeableProvider;
        // The store provider fills two argument positions, so both receive the same provider
        // object.
        this.primarySerializerProvider = new DefaultSchedulerFactory(this.executorProvider,
                this.registryProvider, this.attributeProvider, storeProvider, storeProvider);
        Provider<LocalStore> storeProvider2 = this.mergeableProvider;
        WallClockFactory wallClock4 = WallClockFactory.Holder.INSTANCE;
        UptimeClockFactory uptimeClock4 = UptimeClockFactory.Holder.INSTANCE;
        // The uploader receives the same store provider in three positions, along with the
        // registry, work-scheduler and executor providers built earlier.
        this.propNameProvider = new UploaderFactory(this.contextProvider, this.registryProvider,
                (Provider) storeProvider2, this.attributeProvider,
                this.executorProvider, (Provider) storeProvider2, wallClock4, uptimeClock4,
                (Provider) this.mergeableProvider);
        Provider<LocalStore> storeProvider3 = this.mergeableProvider;
        this.builderProvider = new WorkInitializerFactory(this.executorProvider,
                (Provider) storeProvider3, this.attributeProvider, (Provider) storeProvider3);
        WallClockFactory wallClock5 = WallClockFactory.Holder.INSTANCE;
        UptimeClockFactory uptimeClock5 = UptimeClockFactory.Holder.INSTANCE;
        // The runtime service sits at the end of the chain and depends on the scheduler, uploader
        // and work-initializer providers.
        RuntimeServiceFactory serviceFactory = new RuntimeServiceFactory(wallClock5, uptimeClock5,
                (Provider) this.primarySerializerProvider, this.propNameProvider, this.builderProvider);
        this.strategyProvider = new SingletonProvider<>(serviceFactory);
    }

    @Override
    final RuntimeService getRuntimeService() {
        // Reads from the provider assigned last in the constructor.
        return this.strategyProvider.get();
    }

    @Override
    final Store getStore() {
        // Returns the LocalStore from the same provider that was injected into the scheduler,
        // uploader and work initializer.
        return this.mergeableProvider.get();
    }
}
