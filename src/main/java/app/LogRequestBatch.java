/*
 * Holds a list of log requests, exposes it through the inherited accessor, and bases text,
 * equality and hashing on that list.
 */
package app;

import java.util.List;

import o.ObjectWriterPrefetch;
import o.PropertyMetadata;

public final class LogRequestBatch extends ObjectWriterPrefetch {
    private final List<PropertyMetadata> logRequests;

    public LogRequestBatch(List<PropertyMetadata> list) {
        this.logRequests = list;
    }

    @Override // o.ObjectWriterPrefetch
    public final List<PropertyMetadata> MediaBrowserCompatCustomActionResultReceiver() {
        return this.logRequests;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ObjectWriterPrefetch counts as equal when its list equals this one, not only a
        // LogRequestBatch.
        if (obj instanceof ObjectWriterPrefetch) {
            return this.logRequests.equals(((ObjectWriterPrefetch) obj).MediaBrowserCompatCustomActionResultReceiver());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal lists giving equal hashes.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
