/*
 * Clock reading milliseconds since boot; it keeps counting during sleep and is unaffected by
 * wall-clock changes.
 */
package o;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {
    @Override // o.Clock
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
