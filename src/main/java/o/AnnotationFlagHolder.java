/*
 * Exposes a shared AnnotationFlags object through static checks: one INSTANCE is built when the
 * class loads, and its source is a ParameterSupplier wrapped by Providers.doubleCheck. Each static
 * method fetches flags() and forwards the call to it.
 */
package o;

public final class AnnotationFlagHolder implements ValueSource {
    private static final AnnotationFlagHolder INSTANCE = new AnnotationFlagHolder();
    private final ValueSource source;

    public AnnotationFlagHolder() {
        this.source = Providers.doubleCheck(Providers.instance(new ParameterSupplier()));
    }

    @Override
    public final Object get() {
        return flags();
    }

    public final AnnotationFlags flags() {
        return (AnnotationFlags) this.source.get();
    }

    public static boolean isActive() {
        return INSTANCE.flags().isActive();
    }

    public static boolean isRequired() {
        return INSTANCE.flags().isRequired();
    }

    /**
     * Calls enable() on the flags and ignores its result, so callers always get true.
     */
    public static boolean enable() {
        INSTANCE.flags().enable();
        return true;
    }

    public static boolean isOptional() {
        return INSTANCE.flags().isOptional();
    }

    public static boolean isReady() {
        return INSTANCE.flags().isReady();
    }
}
