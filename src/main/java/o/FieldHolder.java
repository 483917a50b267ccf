package o;

public final class FieldHolder
        implements Holder {

    /**
     * Refers to a (wrapped) instance of the
     * {@link AnnotatedMethod} class.
     */
    private final Holder delegate;

    /**
     * Shared instance used by the static methods.
     */
    private static final FieldHolder INSTANCE;

    /**
     * Initializes the instance.
     */
    static {
        // Created eagerly so the static methods never see a null INSTANCE.
        INSTANCE = new FieldHolder();
    }

    /**
     * Wraps a new {@link AnnotatedMethod} and caches the wrapper.
     */
    public FieldHolder() {
        final AnnotatedMethod instance =
                new AnnotatedMethod();

        final Holder holder =
                Wrappers.wrapMethod(instance);

        // The delegate keeps the cached wrapper, not the bare AnnotatedMethod.
        this.delegate =
                Wrappers.cache(holder);
    }

    public static boolean isEnabled() {
        // Throws ClassCastException if the delegate yields anything else.
        AnnotatedFieldCollectorFieldBuilder builder = (AnnotatedFieldCollectorFieldBuilder) INSTANCE.get();
        return builder.isEnabled();
    }

    /**
     * Always returns true, whatever the reset did.
     */
    public static boolean reset() {
        ((AnnotatedFieldCollectorFieldBuilder) INSTANCE.get()).reset();
        return true;
    }

    @Override
    public final Object get() {
        // Returns the same value as fieldBuilder(), untyped.
        return this.fieldBuilder();
    }

    /**
     * Returns the value held by the cached delegate.
     *
     * @return the value held by the cached delegate
     */
    public final AnnotatedFieldCollectorFieldBuilder fieldBuilder() {
        return (AnnotatedFieldCollectorFieldBuilder) this.delegate.get();
    }
}
