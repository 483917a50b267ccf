package o;

public final class StoredValueProvider implements ValueProvider {
    /**
     * Single shared stateless instance; the private constructor prevents others.
     */
    public static final StoredValueProvider INSTANCE = new StoredValueProvider();

    @Override
    public final Object get() {
        // Reading the holder field makes sure it is initialized first.
        Defaults defaults = DefaultsHolder.defaults;
        return StoredValue.current();
    }

    private StoredValueProvider() {
    }
}
