/*
 * Clock returning wall-clock milliseconds since the Unix epoch; it can jump when the system time
 * is changed.
 */
package o;

public final class SystemTimeClock implements Clock {
    @Override // o.Clock
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
