package o;

import android.content.Context;

/**
 * Implementations are also CacheKeys, so each must work as a cache key.
 */
public interface ResourceTransform<T> extends CacheKey {
    ResourceHolder<T> transform(Context context, ResourceHolder<T> resource, int i, int i2);
}
