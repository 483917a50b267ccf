/*
 * A singleton supplier whose get reads a ListenerRegistry field and then returns whatever
 * ValueFactory.create produces.
 */
package o;

public final class ValueProvider implements ObjectSupplier {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final ValueProvider INSTANCE = new ValueProvider();

    private ValueProvider() {
    }

    @Override
    public final Object get() {
        // the unused read still initializes ListenerRegistry
        MemoryListener onTrimMemoryListener = ListenerRegistry.onTrimMemoryListener;
        return ValueFactory.create();
    }
}
