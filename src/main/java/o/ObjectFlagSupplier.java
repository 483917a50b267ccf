package o;

/**
 * Singleton supplier that calls ObjectFlag.getValue() on every get. Nothing is cached here.
 */
public final class ObjectFlagSupplier implements DefaultValueSupplier {
    public static final ObjectFlagSupplier INSTANCE = new ObjectFlagSupplier();

    private ObjectFlagSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the holder makes sure the flag configuration is initialized.
        FlagConfig config = FlagConfigHolder.config;
        return ObjectFlag.getValue();
    }
}
