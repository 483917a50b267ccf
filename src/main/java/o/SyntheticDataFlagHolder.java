/*
 * Keeps one INSTANCE whose source is a SyntheticDataFlag wrapped by Providers.doubleCheck.
 * source() casts that source's value to SyntheticDataFlagSource, and the static isEnabled()
 * forwards to it.
 */
package o;

public final class SyntheticDataFlagHolder implements ValueSource {
    private static final SyntheticDataFlagHolder INSTANCE = new SyntheticDataFlagHolder();
    private final ValueSource source;

    public SyntheticDataFlagHolder() {
        this.source = Providers.doubleCheck(Providers.instance(new SyntheticDataFlag()));
    }

    @Override
    public final Object get() {
        return source();
    }

    public final SyntheticDataFlagSource source() {
        return (SyntheticDataFlagSource) this.source.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.source().isEnabled();
    }
}
