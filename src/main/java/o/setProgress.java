/*
 * Runnable that calls write on each listener in its tracker's listeners map when run.
 */
package o;

import java.util.AbstractMap;
import java.util.Collection;

public final class setProgress implements Runnable {
    public final setPerformanceTrackingEnabled tracker;

    @Override // java.lang.Runnable
    public final void run() {
        AbstractMap abstractMap = this.tracker.listeners;
        // A null map makes the run a no-op; the map is read from the tracker at run time, not at
        // construction.
        if (abstractMap != null) {
            for (setFailureListener listener : (Collection<setFailureListener>) abstractMap.values()) {
                listener.write();
            }
        }
    }

    public setProgress(setPerformanceTrackingEnabled tracker) {
        this.tracker = tracker;
    }
}
