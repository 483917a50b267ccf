package o;

/**
 * The private constructor leaves INSTANCE as the only instance.
 */
public final class NullBinding implements ValueSupplier {
    public static final NullBinding INSTANCE = new NullBinding();

    private NullBinding() {
    }

    @Override // o.ValueSupplier
    public final Object get() {
        // Loads the shared state before delegating; the value itself is not used.
        SharedState state = SharedStates.DEFAULT;
        return DefaultValues.get();
    }
}
