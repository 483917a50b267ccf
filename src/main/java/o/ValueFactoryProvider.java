/*
 * A single shared ValueProvider whose get answers each call with what ValueFactory.create returns.
 */
package o;

public final class ValueFactoryProvider implements ValueProvider {
    public static final ValueFactoryProvider INSTANCE = new ValueFactoryProvider();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ValueFactoryProvider() {
    }

    @Override
    public final Object get() {
        // the unused read still initializes ListenerRegistry
        MemoryListener onTrimMemoryListener = ListenerRegistry.onTrimMemoryListener;
        return ValueFactory.create();
    }
}
