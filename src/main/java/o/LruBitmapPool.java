/*
 * Keeps reusable bitmaps within a byte budget, leaving storage, lookup and eviction order to a
 * PoolStrategy while it tracks the total size and the hit, miss, put and eviction counts.
 * putBitmap adds a bitmap and trims back to maxSize. get and getDirty take a matching bitmap from
 * the strategy or allocate a new one. clearMemory and trimMemory shrink the pool by evicting and
 * recycling bitmaps. All changes to currentSize happen inside synchronized methods.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LruBitmapPool implements BitmapPool {
    private static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;
    private final Set<Bitmap.Config> allowedConfigs;
    /**
     * Sum of getBitmapSize over the bitmaps the pool counts as held; each put adds to it, and each
     * hit or eviction subtracts from it.
     */
    private long currentSize;
    private int evictions;
    private int hits;
    private final long initialMaxSize;
    private final KeyPolicy keyPolicy;
    private long maxSize;
    private int misses;
    private int puts;
    private final PoolStrategy strategy;

    private LruBitmapPool(long maxSize, PoolStrategy strategy, Set<Bitmap.Config> allowedConfigs) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
        this.strategy = strategy;
        this.allowedConfigs = allowedConfigs;
        this.keyPolicy = new DefaultKeyPolicy();
    }

    public LruBitmapPool(long maxSize) {
        this(maxSize, new DefaultPoolStrategy(), allowedConfigs());
    }

    /**
     * Accepts every Bitmap.Config plus null, so bitmaps that report no config can be pooled, and
     * excludes HARDWARE on API 26 and later.
     */
    private static Set<Bitmap.Config> allowedConfigs() {
        HashSet configs = new HashSet(Arrays.asList(Bitmap.Config.values()));
        configs.add(null);
        if (Build.VERSION.SDK_INT >= 26) {
            configs.remove(Bitmap.Config.HARDWARE);
        }
        return Collections.unmodifiableSet(configs);
    }

    @Override // o.BitmapPool
    public final synchronized void putBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot pool recycled bitmap");
        }
        // Immutable bitmaps, bitmaps larger than the whole budget and configs outside
        // allowedConfigs are recycled at once instead of pooled, so the caller must not use the
        // bitmap afterwards.
        if (!bitmap.isMutable() || this.strategy.getBitmapSize(bitmap) > this.maxSize || !this.allowedConfigs.contains(bitmap.getConfig())) {
            if (Log.isLoggable("LruBitmapPool", 2)) {
                this.strategy.getKeyForBitmap(bitmap);
                bitmap.isMutable();
                this.allowedConfigs.contains(bitmap.getConfig());
            }
            bitmap.recycle();
            return;
        }
        // The size is read before the bitmap goes to the strategy; the trim that follows may evict
        // bitmaps until currentSize is at most maxSize.
        int size = this.strategy.getBitmapSize(bitmap);
        this.strategy.putBitmap(bitmap);
        this.puts++;
        this.currentSize += size;
        if (Log.isLoggable("LruBitmapPool", 2)) {
            this.strategy.getKeyForBitmap(bitmap);
        }
        trimToSize(this.maxSize);
    }

    @Override // o.BitmapPool
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap ifAvailable = getIfAvailable(width, height, config);
        if (ifAvailable != null) {
            // A pooled bitmap may still hold old pixels, so get clears it to transparent before
            // returning it.
            ifAvailable.eraseColor(0);
            return ifAvailable;
        }
        return Bitmap.createBitmap(width, height, config != null ? config : DEFAULT_CONFIG);
    }

    @Override // o.BitmapPool
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        Bitmap ifAvailable = getIfAvailable(width, height, config);
        // Unlike get, a pooled hit is returned without clearing, so it may hold stale
        // pixels.
        return ifAvailable == null ? Bitmap.createBitmap(width, height, config != null ? config : DEFAULT_CONFIG) : ifAvailable;
    }

    private synchronized Bitmap getIfAvailable(int width, int height, Bitmap.Config config) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
            throw new IllegalArgumentException("Cannot create a mutable Bitmap with config: " + config + ". Consider setting Downsampler#ALLOW_HARDWARE_CONFIG to false in your RequestOptions and/or in GlideBuilder.setDefaultRequestOptions");
        }
        // A null config is looked up as ARGB_8888, so callers passing null can receive pooled
        // ARGB_8888 bitmaps.
        Bitmap pooled = this.strategy.getBitmap(width, height, config != null ? config : DEFAULT_CONFIG);
        if (pooled == null) {
            if (Log.isLoggable("LruBitmapPool", 3)) {
                this.strategy.getKey(width, height, config);
            }
            this.misses++;
        } else {
            this.hits++;
            // A hit leaves the pool, so its size is subtracted; both alpha flags are set to true,
            // so every hit starts in the same alpha state whatever its previous user set.
            this.currentSize -= this.strategy.getBitmapSize(pooled);
            pooled.setHasAlpha(true);
            pooled.setPremultiplied(true);
        }
        if (Log.isLoggable("LruBitmapPool", 2)) {
            this.strategy.getKey(width, height, config);
        }
        bitmap = pooled;
        return bitmap;
    }

    @Override // o.BitmapPool
    public final void clearMemory() {
        trimToSize(0L);
    }

    @Override // o.BitmapPool
    public final void trimMemory(int level) {
        // Levels of 40 or more, or of 20 or more from API 23, empty the pool; otherwise 20 or
        // more, or exactly 15, halve it. Example with maxSize 10 MB on API 21: level 20 trims to 5
        // MB and level 10 does nothing.
        if (level >= 40 || (Build.VERSION.SDK_INT >= 23 && level >= 20)) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            trimToSize(this.maxSize / 2);
        }
    }

    /**
     * Takes bitmaps from the strategy's takeLast and recycles them until currentSize is at most
     * size. If the strategy runs out first, the count is reset to 0 so the loop ends. Example:
     * currentSize 12 MB, size 5 MB and 4 MB bitmaps give two evictions and leave 4 MB.
     */
    private synchronized void trimToSize(long size) {
        while (this.currentSize > size) {
            Bitmap evicted = this.strategy.takeLast();
            if (evicted == null) {
                this.currentSize = 0L;
                break;
            }
            this.currentSize -= this.strategy.getBitmapSize(evicted);
            this.evictions++;
            if (Log.isLoggable("LruBitmapPool", 3)) {
                this.strategy.getKeyForBitmap(evicted);
            }
            evicted.recycle();
        }
    }

    interface KeyPolicy {
    }

    static final class DefaultKeyPolicy implements KeyPolicy {
        DefaultKeyPolicy() {
        }
    }
}
