package o;

public final class LruTaskCache
  extends BaseCache
  implements Deferred
{
  private Deferred.Callback callback;

  public LruTaskCache(long size)
  {
    super(size);
  }

  @Override
  public void setCallback(Deferred.Callback callback)
  {
    this.callback = callback;
  }

  /**
   * Only non-null tasks reach the callback, and only when a callback is set.
   */
  @Override
  public void entryRemoved(Object paramKey, Object paramValue)
  {
    Task paramResponse = (Task) paramValue;
    Deferred.Callback localCallback = this.callback;
    if ((localCallback != null) && (paramResponse != null)) {
      localCallback.onResult(paramResponse);
    }
  }

  @Override
  public Task<?> put(CacheKey paramKey, Task paramResponse)
  {
    return (Task)super.put(paramKey, paramResponse);
  }

  @Override
  public Task<?> get(CacheKey paramKey)
  {
    return (Task)super.get(paramKey);
  }

  /**
   * A null value falls back to the base size. Otherwise the task reports its own size.
   */
  @Override
  public int sizeOf(Object paramValue)
  {
    Task paramResponse = (Task) paramValue;
    if (paramResponse == null) {
      return super.sizeOf(null);
    }
    return paramResponse.size();
  }

  /**
   * A level of 40 or more clears the cache. Levels 20 to 39, or exactly 15, halve it (for example,
   * max 100 trims to 50). Other levels do nothing.
   */
  @Override
  public void trimToSize(int paramInt)
  {
    if (paramInt >= 40)
    {
      evictAll();
    }
    else if ((paramInt >= 20) || (paramInt == 15))
    {
      long l = maxSize();
      trimToSize(l / 2L);
    }
  }
}
