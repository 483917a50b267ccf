/*
 * Holds the process-wide ServiceFactory; get returns the volatile instance, which starts as a
 * DefaultServiceFactory.
 */
package app;

public final class ServiceFactories {
    private static final ServiceFactory DEFAULT = new DefaultServiceFactory(null);
    private static volatile ServiceFactory instance = DEFAULT;

    public static ServiceFactory get() {
        return instance;
    }
}
