package o;

import org.koin.java.KoinJavaComponent;

/** Finds a service by its type in the app's Koin container (o.ServiceHolder). */
public final class DependencyLocator {
    private DependencyLocator() {
    }

    public static <T> T lookup(Class<T> type) {
        return KoinJavaComponent.get(type);
    }
}
