package app;

public final class ObjectFlagSupplier implements FlagSupplier {
    public static final ObjectFlagSupplier INSTANCE = new ObjectFlagSupplier();

    private ObjectFlagSupplier() {}

    @Override
    public final Object get() {
        // The holder is read only for its side effect; the value itself is not used.
        MeasurementFlags flags = MeasurementFlagsHolder.instance;
        // The value is returned as is, with no conversion, unlike the int suppliers.
        return ObjectFlags.value();
    }
}
