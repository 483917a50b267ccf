package app;

public final class SecondaryIntFlagSupplier implements FlagSupplier {
    public static final SecondaryIntFlagSupplier INSTANCE = new SecondaryIntFlagSupplier();

    private SecondaryIntFlagSupplier() {}

    @Override
    public final Object get() {
        // The holder is read only for its side effect; the value itself is not used.
        MeasurementFlags flags = MeasurementFlagsHolder.instance;
        // The cast keeps only the low 32 bits, e.g. 4294967297L becomes 1.
        return (int) LongFlags.secondaryValue();
    }
}
