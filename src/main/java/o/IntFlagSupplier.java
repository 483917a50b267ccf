package o;

/**
 * Singleton supplier giving the int flag as an Integer default.
 */
public final class IntFlagSupplier implements DefaultValueSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    private IntFlagSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the holder makes sure the flag configuration is initialized.
        FlagConfig config = FlagConfigHolder.config;
        // The narrowing cast keeps only the low 32 bits of the long.
        return Integer.valueOf((int) IntFlag.getLong());
    }
}
