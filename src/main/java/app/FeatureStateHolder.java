/*
 * Singleton over a wrapped feature-state source. Its static helpers cast the delegate's value to a
 * feature state and call apply or isActive on it.
 */
package app;

public final class FeatureStateHolder implements ValueSource {
    private static final FeatureStateHolder INSTANCE = new FeatureStateHolder();
    /**
     * Built once for the singleton; each getDelegate call reads this source again and casts the
     * result.
     */
    private final ValueSource delegate = SourceWrappers.decorate(SourceWrappers.wrap(new FeatureStateSource()));

    public static boolean callAndTrue() {
        // Returns true whatever apply does, unless apply throws.
        INSTANCE.getDelegate().apply();
        return true;
    }

    public static boolean callAndReturn() {
        return INSTANCE.getDelegate().isActive();
    }

    @Override
    public final Object get() {
        return getDelegate();
    }

    public final FeatureState getDelegate() {
        return (FeatureState) delegate.get();
    }
}
