/*
 * Supplies a Clock from a wrapped supplier built on a ClockSupplier. The static now() reads the
 * time through one shared instance, and get() returns the same Clock as getCollector().
 */
package o;

public final class ElapsedClock implements ValueSupplier {
    private final static ElapsedClock INSTANCE = new ElapsedClock();
    private final ValueSupplier provider = Suppliers.wrap(Suppliers.from(new ClockSupplier()));

    public ElapsedClock() {
    }

    public static long now() {
        return INSTANCE.getCollector().getTime();
    }

    @Override
    public final Object get() {
        return getCollector();
    }

    public final Clock getCollector() {
        // The cast assumes the wrapped supplier always yields a Clock.
        return (Clock) provider.get();
    }
}
