package o;

public final class DefaultSupplier implements ObjectSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    private DefaultSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the holder's field makes sure that class is initialized first
        FlagSupplier supplier = FlagRegistry.SUPPLIER;
        return FlagValues.current();
    }
}
