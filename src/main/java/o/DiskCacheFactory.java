/*
 * Configures Glide's disk LRU cache to live in a named subdirectory of the app's cache directory,
 * capped at 250 MB.
 */
package o;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class DiskCacheFactory extends DiskLruCacheFactory {
    public DiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache");
    }

    private DiskCacheFactory(final Context context, final String str) {
        // The directory is resolved only when getCacheDirectory is called, not when this factory
        // is built.
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override // DiskLruCacheFactory.CacheDirectoryGetter
            public final File getCacheDirectory() {
                File cacheDir = context.getCacheDir();
                // Returns null instead of building a path from a missing cache directory.
                if (cacheDir == null) {
                    return null;
                }
                // With a null name the cache directory itself is used, but the public constructor
                // always passes a name.
                if (str != null) {
                    return new File(cacheDir, str);
                }
                return cacheDir;
            }
        }, 262144000L); // 250 MB
    }
}
