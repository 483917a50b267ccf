/*
 * Serves FeatureFlagValues by wrapping a constant supplier of one FlagValuesImpl in a cached
 * supplier. isFeatureEnabled reads the flag through a single static instance.
 */
package o;

public final class FlagsSupplier implements ValueSupplier {
    private static final FlagsSupplier INSTANCE = new FlagsSupplier();
    private final ValueSupplier supplier;

    public FlagsSupplier() {
        ValueSupplier baseSupplier = SupplierUtils.constant(new FlagValuesImpl());
        this.supplier = SupplierUtils.cached(baseSupplier);
    }

    public static boolean isFeatureEnabled() {
        return INSTANCE.getFlags().isFlagOn();
    }

    @Override // o.ValueSupplier
    public final Object get() {
        return getFlags();
    }

    public final FeatureFlagValues getFlags() {
        return (FeatureFlagValues) this.supplier.get();
    }
}
