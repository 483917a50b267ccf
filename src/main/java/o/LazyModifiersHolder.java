/*
 * Exposes one shared Modifiers object through a static INSTANCE built at class load time. The
 * delegate is a ModifiersFactory passed through Providers.wrap and then Providers.cached.
 * modifiers() casts what the delegate returns, and the static helpers all go through INSTANCE.
 */
package o;

public final class LazyModifiersHolder implements ValueProvider {
    private static final LazyModifiersHolder INSTANCE;
    private final ValueProvider delegate;

    public LazyModifiersHolder() {
        ValueProvider factory = Providers.wrap(new ModifiersFactory());
        this.delegate = Providers.cached(factory);
    }

    static {
        LazyModifiersHolder holder = new LazyModifiersHolder();
        INSTANCE = holder;
    }

    public static boolean ensureInitialized() {
        // Always returns true once initialize has run without throwing.
        INSTANCE.modifiers().initialize();
        return true;
    }

    @Override
    public final Object get() {
        return modifiers();
    }

    public static boolean modifiersEnabled() {
        return INSTANCE.modifiers().isEnabled();
    }

    public final Modifiers modifiers() {
        return (Modifiers) this.delegate.get();
    }
}
