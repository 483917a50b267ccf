/*
 * Returns a new ElapsedRealtimeClock on each get call. Holder keeps one shared factory, created on
 * first access to Holder.
 */
package o;

public final class ElapsedRealtimeClockFactory implements InstanceFactory<Clock> {
    @Override // o.InstanceProvider
    public final Clock get() {
        return new ElapsedRealtimeClock();
    }

    public static final class Holder {
        public static final ElapsedRealtimeClockFactory INSTANCE = new ElapsedRealtimeClockFactory();
    }
}
