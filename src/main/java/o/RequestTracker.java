/*
 * Tracks requests in a weakly held set and a strongly held pending list, and cancels a request
 * when it is removed from either.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    /**
     * Weak keys let a request drop out of this set once nothing else references it.
     */
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap());
    public final List<Request> pendingRequests = new ArrayList();
    public boolean isPaused;

    public final boolean clearAndRemove(Request request) {
        // Null counts as success, with nothing removed or cancelled.
        if (request == null) {
            return true;
        }
        boolean z = false;
        boolean remove = this.requests.remove(request);
        // Both removals run before the check, so a request held in both leaves both; cancel runs
        // only if it was in at least one.
        if (this.pendingRequests.remove(request) || remove) {
            z = true;
        }
        if (z) {
            request.cancel();
        }
        return z;
    }

    @Override // java.lang.Object
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
