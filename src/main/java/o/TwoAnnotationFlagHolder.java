/*
 * Serves a TwoAnnotationFlags value from one INSTANCE whose source is an AnnotationSupplier
 * wrapped by Providers.doubleCheck. The static isRequired() forwards to that value, and a value of
 * any other type fails the cast in flags().
 */
package o;

public final class TwoAnnotationFlagHolder implements ValueSource {
    private static final TwoAnnotationFlagHolder INSTANCE = new TwoAnnotationFlagHolder();
    private final ValueSource source;

    public TwoAnnotationFlagHolder() {
        this.source = Providers.doubleCheck(Providers.instance(new AnnotationSupplier()));
    }

    @Override
    public final Object get() {
        return flags();
    }

    public final TwoAnnotationFlags flags() {
        return (TwoAnnotationFlags) this.source.get();
    }

    public static boolean isRequired() {
        return INSTANCE.flags().isRequired();
    }
}
