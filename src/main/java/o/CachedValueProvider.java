package o;

public final class CachedValueProvider implements ValueProvider {
    /**
     * Single shared stateless instance; the private constructor prevents others.
     */
    public static final CachedValueProvider INSTANCE = new CachedValueProvider();

    @Override
    public final Object get() {
        // Reading the holder field makes sure it is initialized first.
        Defaults defaults = DefaultsHolder.defaults;
        return CachedValue.current();
    }

    private CachedValueProvider() {
    }
}
