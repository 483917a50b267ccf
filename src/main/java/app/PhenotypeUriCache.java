/*
 * Keeps a process-wide map of content URIs and builds the one for a single fixed package on first
 * request, returning the stored object afterwards.
 */
package app;

import androidx.collection.ArrayMap;

import android.net.Uri;

public final class PhenotypeUriCache {
    private static final ArrayMap<String, Uri> cache = new ArrayMap<>();

    // Builds the phenotype content URI for the measurement package once and reuses it afterwards.
    public static Uri getMeasurementUri(String str) {
        Uri uri;
        // ArrayMap is not thread-safe, so holding the class lock makes check-then-build atomic and
        // concurrent first callers all get the same Uri.
        synchronized (PhenotypeUriCache.class) {
            ArrayMap<String, Uri> cacheMap = cache;
            Uri cached = cacheMap.get("com.google.android.gms.measurement");
            if (cached != null) {
                return cached;
            }
            // The encoded package name becomes the path after the phenotype provider authority.
            String encode = Uri.encode("com.google.android.gms.measurement");
            StringBuilder sb = new StringBuilder("content://com.google.android.gms.phenotype/");
            sb.append(encode);
            uri = Uri.parse(sb.toString());
            cacheMap.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
