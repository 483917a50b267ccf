/*
 * Singleton supplier whose get returns ServiceLocator.getDefault() on each call; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app;

public final class DefaultServiceProvider implements Supplier {
    public static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

    private DefaultServiceProvider() {
    }

    @Override
    public final Object get() {
        Hook object = Hooks.trimListener;
        return ServiceLocator.getDefault();
    }
}
