/*
 * Builds a fresh AppEnvironment on each request by pulling the context and both configuration
 * dependencies from their value sources. The factory holds no state beyond the three sources, so
 * each call to get reflects whatever those sources supply at that moment.
 */
package app;

import android.content.Context;

public final class AppEnvironmentFactory implements ValueFactory<AppEnvironment> {
    private final ValueSource<Context> contextProvider;
    private final ValueSource<ConfigDependency> firstProvider;
    private final ValueSource<ConfigDependency> secondProvider;

    public AppEnvironmentFactory(ValueSource<Context> context,
                       ValueSource<ConfigDependency> f1,
                       ValueSource<ConfigDependency> f2) {
        contextProvider = context;
        firstProvider = f1;
        secondProvider = f2;
    }

    @Override
    public final Object get() {
        // The three sources are read in constructor order, one get call each, so every call yields
        // a new AppEnvironment.
        return new AppEnvironment(contextProvider.get(),
                firstProvider.get(),
                secondProvider.get());
    }
}
