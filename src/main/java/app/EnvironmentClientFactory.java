/*
 * Builds a new EnvironmentClient on each get call from the current context and AppEnvironment
 * supplied by its two sources.
 */
package app;

import android.content.Context;

public final class EnvironmentClientFactory implements ValueFactory<EnvironmentClient> {
    private final ValueSource<Context> contextProvider;
    private final ValueSource<AppEnvironment> configProvider;

    public EnvironmentClientFactory(ValueSource<Context> ctx, ValueSource<AppEnvironment> cfg) {
        contextProvider = ctx;
        configProvider = cfg;
    }

    @Override
    public final Object get() {
        // The configuration source's value is cast to AppEnvironment before it is passed to the
        // client.
        return new EnvironmentClient(contextProvider.get(),
                (AppEnvironment) configProvider.get());
    }
}
