/*
 * Single shared supplier that returns the current value of NumericValues as a boxed int.
 */
package app;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object supply() {
        // Touches ValueRegistry before the value is read.
        RegistryState state = ValueRegistry.state;
        return (int)NumericValues.current();
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private IntValueSupplier() {
    }
}
