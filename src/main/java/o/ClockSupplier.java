package o;

import android.os.SystemClock;

/** Supplies the clock of the time since boot. */
public final class ClockSupplier implements ValueSupplier {
    @Override
    public Object get() {
        return (Clock) SystemClock::elapsedRealtime;
    }
}
