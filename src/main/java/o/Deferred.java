package o;

public abstract interface Deferred
{
  public abstract Task<?> get(CacheKey key);

  public abstract void trimToSize(int paramInt);

  public abstract void setCallback(Callback paramCallback);

  public abstract Task<?> put(CacheKey key, Task<?> response);

  public abstract void evictAll();

  /**
   * In LruTaskCache, onResult receives each task that is removed from the cache.
   */
  public static abstract interface Callback
  {
    public abstract void onResult(Task<?> response);
  }
}
