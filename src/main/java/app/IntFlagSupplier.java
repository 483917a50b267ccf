package app;

public final class IntFlagSupplier implements FlagSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    private IntFlagSupplier() {}

    @Override
    public final Object get() {
        // The holder is read only for its side effect; the value itself is not used.
        MeasurementFlags flags = MeasurementFlagsHolder.instance;
        // The cast keeps only the low 32 bits, e.g. 4294967297L becomes 1.
        return (int) LongFlags.primaryValue();
    }
}
