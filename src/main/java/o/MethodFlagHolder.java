/*
 * Keeps one INSTANCE whose source is a ParameterFlag wrapped by Providers.doubleCheck. source()
 * casts that source's value to BooleanFlagSource, and the static isEnabled() returns its
 * isEnabled().
 */
package o;

public final class MethodFlagHolder implements ValueSource {
    private static final MethodFlagHolder INSTANCE = new MethodFlagHolder();
    private final ValueSource source;

    public MethodFlagHolder() {
        this.source = Providers.doubleCheck(Providers.instance(new ParameterFlag()));
    }

    @Override
    public final Object get() {
        return source();
    }

    public final BooleanFlagSource source() {
        return (BooleanFlagSource) this.source.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.source().isEnabled();
    }
}
