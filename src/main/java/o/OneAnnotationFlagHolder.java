/*
 * Serves NoAnnotationFlags from one INSTANCE whose source is a FlagTextSource wrapped by
 * Providers.doubleCheck. The static methods forward to flags().
 */
package o;

public final class OneAnnotationFlagHolder implements ValueSource {
    private static final OneAnnotationFlagHolder INSTANCE = new OneAnnotationFlagHolder();
    private final ValueSource source;

    public OneAnnotationFlagHolder() {
        this.source = Providers.doubleCheck(Providers.instance(new FlagTextSource()));
    }

    @Override
    public final Object get() {
        return flags();
    }

    public final NoAnnotationFlags flags() {
        return (NoAnnotationFlags) this.source.get();
    }

    public static boolean isDefault() {
        return INSTANCE.flags().isDefault();
    }

    /**
     * isEnabled() is called only for its effect, so its result is dropped and true is returned.
     */
    public static boolean enable() {
        INSTANCE.flags().isEnabled();
        return true;
    }
}
