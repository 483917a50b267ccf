package o;

/**
 * H is the parent scope type and P the value type.
 */
public interface Provider<H extends Scope, P> {
    /**
     * This field initializer runs initialize() once, when the interface is initialized; its value
     * is always true.
     */
    boolean ready = initialize();

    // Runs once when the interface is initialized; the created visitors are not kept
    static boolean initialize() {
        new ProviderVisitor() {
            @Override
            public final Object visit(Provider provider) {
                return provider;
            }
        };
        new ProviderVisitor() {
            @Override
            public final Object visitNested(Provider provider) {
                return provider;
            }
        };
        return true;
    }

    H getParent();

    P getValue();

    <T> T resolve(ResolveKey<T> key);
}
