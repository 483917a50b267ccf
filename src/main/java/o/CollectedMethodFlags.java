/*
 * Holds a single INSTANCE whose source is a MethodSupplier wrapped by Providers.doubleCheck, and
 * casts that source's value to FlagLookup. The static isActive() returns that lookup's isActive().
 */
package o;

public final class CollectedMethodFlags implements ValueSource {
    private static final CollectedMethodFlags INSTANCE = new CollectedMethodFlags();
    private final ValueSource source;

    public CollectedMethodFlags() {
        this.source = Providers.doubleCheck(Providers.instance(new MethodSupplier()));
    }

    @Override
    public final Object get() {
        return flags();
    }

    public final FlagLookup flags() {
        return (FlagLookup) this.source.get();
    }

    public static boolean isActive() {
        return INSTANCE.flags().isActive();
    }
}
