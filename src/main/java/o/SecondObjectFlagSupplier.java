package o;

/**
 * Singleton supplier that calls SecondObjectFlag.getValue() on every get. Nothing is cached here.
 */
public final class SecondObjectFlagSupplier implements DefaultValueSupplier {
    public static final SecondObjectFlagSupplier INSTANCE = new SecondObjectFlagSupplier();

    private SecondObjectFlagSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the holder makes sure the flag configuration is initialized.
        FlagConfig config = FlagConfigHolder.config;
        return SecondObjectFlag.getValue();
    }
}
