/*
 * Holds one process-wide Factory, starting as a DefaultFactory; the volatile field makes the
 * current value visible to every thread.
 */
package o;

public final class FactoryHolder {
    private static final Factory DEFAULT_FACTORY = new DefaultFactory(null);
    private static volatile Factory factory = DEFAULT_FACTORY;

    public static Factory getFactory() {
        return factory;
    }
}
