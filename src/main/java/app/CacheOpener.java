/*
 * Contract for opening a cache entry from a string key, allowing IOException.
 */
package app;

import java.io.IOException;

public interface CacheOpener {
    CacheEntry open(final String p0) throws IOException;
}
