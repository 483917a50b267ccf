/*
 * Records the clock time of the last event and reports whether an hour has passed since then. A
 * stored zero means nothing is recorded, so isExpired returns true until recordNow is called, and
 * reset returns it to that state.
 */
package app;

final class HourlyThrottle {
    private long lastTimestamp;
    private final Clock clock;

    public HourlyThrottle(Clock clock) {
        Checks.checkNotNull(clock);
        this.clock = clock;
    }

    public final boolean isExpired(long time) {
        boolean expired = true;
        if (this.lastTimestamp == 0) {
            return true;
        }
        // Expires one hour after the last recorded time.
        if (this.clock.now() - this.lastTimestamp < 3600000) {
            expired = false;
        }
        return expired;
    }

    public final void recordNow() {
        this.lastTimestamp = this.clock.now();
    }

    public final void reset() {
        this.lastTimestamp = 0;
    }
}
