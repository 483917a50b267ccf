package o;

public final class StoredNumberProvider implements ValueProvider {
    public static final StoredNumberProvider INSTANCE = new StoredNumberProvider();

    @Override
    public final Object get() {
        // Reading the holder field makes sure it is initialized first.
        Defaults defaults = DefaultsHolder.defaults;
        // Casts to int, so the result is boxed as an Integer.
        return (int) StoredNumber.current();
    }

    private StoredNumberProvider() {
    }
}
