/*
 * Routes static checks to the FieldFlags value of one INSTANCE, whose source is a FieldSupplier
 * wrapped by Providers.doubleCheck.
 */
package o;

public final class FieldFlagHolder implements ValueSource {
    private static final FieldFlagHolder INSTANCE = new FieldFlagHolder();
    private final ValueSource source;

    public FieldFlagHolder() {
        this.source = Providers.doubleCheck(Providers.instance(new FieldSupplier()));
    }

    @Override
    public final Object get() {
        return flags();
    }

    public final FieldFlags flags() {
        return (FieldFlags) this.source.get();
    }

    public static boolean isReady() {
        return INSTANCE.flags().isReady();
    }

    public static boolean isActive() {
        return INSTANCE.flags().isActive();
    }

    public static boolean isRequired() {
        return INSTANCE.flags().isRequired();
    }

    /**
     * The result of enable() is dropped, so this method returns true whatever that result was.
     */
    public static boolean enable() {
        INSTANCE.flags().enable();
        return true;
    }
}
