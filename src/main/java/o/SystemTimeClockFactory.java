/*
 * Returns a new SystemTimeClock on each get call. Holder.INSTANCE is the shared factory, built on
 * first access.
 */
package o;

public final class SystemTimeClockFactory implements InstanceFactory<Clock> {
    @Override // o.InstanceProvider
    public final Clock get() {
        return new SystemTimeClock();
    }

    public static final class Holder {
        public static final SystemTimeClockFactory INSTANCE = new SystemTimeClockFactory();
    }
}
