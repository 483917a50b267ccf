/*
 * Caches camera stream sizes per image format. It reads them from a StreamConfigurationMap through
 * a source chosen by API level and passes non-empty results through a SizeFilter.
 * getSupportedSizes reads the source's input sizes and getLegacySupportedSizes its output sizes,
 * and each keeps its own cache keyed by format. Arrays taken from the cache or just stored are
 * handed out as clones, so a caller that changes a returned array leaves the cached copy intact.
 */
package internal;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import java.util.HashMap;
import java.util.Map;

public class SizeCache {
    interface SizeSource {
        Size[] getOutputSizes(int format);

        Size[] getInputSizes(int format);

        StreamConfigurationMap getMapConfiguration();
    }

    private final SizeFilter filter;
    private final SizeSource source;
    private final Map<Integer, Size[]> supportedSizesCache;
    private final Map<Integer, Size[]> legacySizesCache;
    private final Map<Class<?>, Size[]> classCache;

    private SizeCache(StreamConfigurationMap map, SizeFilter filter) {
        super();
        this.supportedSizesCache = new HashMap<>();
        this.legacySizesCache = new HashMap<>();
        this.classCache = new HashMap<>();
        // API 23 and later use SizeSourceApi23, while older levels use RemoteActionCompat; both
        // wrap the same map.
        if(Build.VERSION.SDK_INT >= 23) {
            this.source = new SizeSourceApi23(map);
        }
        else {
            this.source = new RemoteActionCompat(map);
        }

        this.filter = filter;
    }

    static SizeCache create(StreamConfigurationMap map, SizeFilter filter) {
        return new SizeCache(map, filter);
    }

    public Size[] getSupportedSizes(int format) {
        if(this.supportedSizesCache.containsKey(Integer.valueOf(format))) {
            return this.supportedSizesCache.get(Integer.valueOf(format)) == null ? null : this.supportedSizesCache.get(Integer.valueOf(format)).clone();
        }

        // Null or empty input sizes are returned as they are and are not cached, so the source is
        // asked again on the next call for this format.
        Size[] supportedSizes = this.source.getInputSizes(format);
        if(supportedSizes != null && supportedSizes.length != 0) {
            supportedSizes = this.filter.filterSizes(supportedSizes, format);
            this.supportedSizesCache.put(Integer.valueOf(format), supportedSizes);
            return supportedSizes.clone();
        }

        return supportedSizes;
    }

    public Size[] getLegacySupportedSizes(int format) {
        Size[] result;
        Size[] legacySizes = null;
        if(this.legacySizesCache.containsKey(Integer.valueOf(format))) {
            result = this.legacySizesCache.get(Integer.valueOf(format));
            if(result != null) {
                legacySizes = this.legacySizesCache.get(Integer.valueOf(format)).clone();
            }

            return legacySizes;
        }

        Size[] availableSizes = this.source.getOutputSizes(format);
        if(availableSizes != null && availableSizes.length > 0) {
            availableSizes = this.filter.filterSizes(availableSizes, format);
        }

        // Unlike getSupportedSizes, this path caches null and empty results too, so the source is
        // read at most once per format.
        this.legacySizesCache.put(Integer.valueOf(format), availableSizes);
        result = null;
        if(availableSizes != null) {
            result = availableSizes.clone();
        }

        return result;
    }

    public StreamConfigurationMap getStreamConfigurationMap() {
        return this.source.getMapConfiguration();
    }
}
