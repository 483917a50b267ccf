package o;

/**
 * Singleton supplier giving the second int flag as an Integer default.
 */
public final class SecondIntFlagSupplier implements DefaultValueSupplier {
    public static final SecondIntFlagSupplier INSTANCE = new SecondIntFlagSupplier();

    private SecondIntFlagSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the holder makes sure the flag configuration is initialized.
        FlagConfig config = FlagConfigHolder.config;
        // The narrowing cast keeps only the low 32 bits of the long.
        return Integer.valueOf((int) SecondIntFlag.getLong());
    }
}
