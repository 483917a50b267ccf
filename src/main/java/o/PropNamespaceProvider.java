/*
 * Builds a new PropNamespace on each get call from four injected providers, asking each provider
 * for its value at that moment rather than keeping one.
 */
package o;

import java.util.concurrent.Executor;

public final class PropNamespaceProvider implements InstanceFactory<PropNamespace> {
    private final InstanceProvider<Executor> executorProvider;
    private final InstanceProvider<OverrideSource> overrideProvider;
    private final InstanceProvider<SimpleEventListener> simpleEventListenerProvider;
    private final InstanceProvider<KeyConfig> keyConfigProvider;

    /**
     * The parameter order differs from the field order: the key config provider comes second and
     * the override provider last.
     */
    public PropNamespaceProvider(
            InstanceProvider<Executor> executorProvider,
            InstanceProvider<KeyConfig> keyConfigProvider,
            InstanceProvider<SimpleEventListener> simpleEventListenerProvider,
            InstanceProvider<OverrideSource> overrideProvider) {
        this.executorProvider = executorProvider;
        this.keyConfigProvider = keyConfigProvider;
        this.simpleEventListenerProvider = simpleEventListenerProvider;
        this.overrideProvider = overrideProvider;
    }

    @Override
    public final PropNamespace get() {
        // Values are fetched in the order the PropNamespace constructor takes them.
        Executor executor = executorProvider.get();
        KeyConfig config = keyConfigProvider.get();
        SimpleEventListener listener = simpleEventListenerProvider.get();
        OverrideSource override = overrideProvider.get();
        return new PropNamespace(executor, config, listener, override);
    }
}
