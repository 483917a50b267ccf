/*
 * Resolves a named value in this order: an explicit argument, then a cached or freshly read value,
 * otherwise the default. On the main thread it answers from cachedValue under the shared
 * CACHE_LOCK and performs no reads. On other threads it first refreshes cachedValue of every
 * registered cache by reading its serializer, then reads its own serializer directly.
 */
package o;

import java.util.List;

public final class ValueCache
{
  /**
   * A static lock shared by all instances, guarding reads and writes of cachedValue.
   */
  private static final Object CACHE_LOCK = new Object();
  private final Object lock = new Object();
  private volatile Object cachedDefault = null;
  private volatile Object cachedValue = null;
  private final String name;
  private final Object defaultValue;
  private final Object fallbackValue;
  private final AsWrapperTypeSerializer serializer;

  public final Object resolve(Object paramObject)
  {
    synchronized (lock) {
    }
    if (paramObject != null) {
      return paramObject;
    }
    // With no shared state set, nothing is read and the default is returned.
    if (AsWrapperTypeDeserializer.sharedState == null) {
      return this.defaultValue;
    }
    synchronized (CACHE_LOCK) {
      // The main thread never triggers reads; if no value has been cached yet, it falls back to
      // the default.
      if (ThreadChecks.isMainThread()) {
        if (this.cachedValue == null)
          return this.defaultValue;
        return this.cachedValue;
      }
    }
    try {
      // On a worker thread each registered cache is re-read; an IllegalStateException from a read
      // stores null, while a SecurityException ends the whole loop.
      for (ValueCache localValueCache : (List<ValueCache>) ValueCacheRegistry.getAll()) {
        if (ThreadChecks.isMainThread()) {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
        Object localObject2;
        try {
          if (localValueCache.serializer != null)
            localObject2 = localValueCache.serializer.read();
          else
            localObject2 = null;
        }
        catch (IllegalStateException localIllegalStateException) {
          localObject2 = null;
        }
        synchronized (CACHE_LOCK) {
          localValueCache.cachedValue = localObject2;
        }
      }
    }
    catch (SecurityException localSecurityException) {
      // The cache refresh is skipped when access is denied.
    }
    // Its own value is read again instead of taken from the refreshed cache; a SecurityException
    // or IllegalStateException gives the default.
    if (this.serializer == null) {
      return this.defaultValue;
    }
    try {
      Object localObject1 = this.serializer.read();
      return localObject1;
    }
    catch (SecurityException localSecurityException) {
      return this.defaultValue;
    }
    catch (IllegalStateException localIllegalStateException1) {
    }
    return this.defaultValue;
  }

  public final String getName()
  {
    return this.name;
  }

  ValueCache(String paramString, Object paramObject1, Object paramObject2, AsWrapperTypeSerializer paramAsWrapperTypeSerializer, AsPropertyTypeSerializer paramAsPropertyTypeSerializer)
  {
    this.name = paramString;
    this.defaultValue = paramObject1;
    this.fallbackValue = paramObject2;
    this.serializer = paramAsWrapperTypeSerializer;
  }
}
