/*
 * Size-bounded LRU cache of resources built on Glide's LruCache that implements Deferred; each
 * evicted resource is handed to the registered callback.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.LruCache;

public final class LruTaskCache
  extends LruCache<Key, Resource<?>>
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

  @Override
  protected void onItemEvicted(Key paramKey, Resource<?> paramResponse)
  {
    Deferred.Callback localCallback = this.callback;
    // Eviction is silent when no callback is set or the resource is null.
    if ((localCallback != null) && (paramResponse != null)) {
      localCallback.onResult(paramResponse);
    }
  }

  @Override
  public Resource<?> put(Key paramKey, Resource<?> paramResponse)
  {
    return super.put(paramKey, paramResponse);
  }

  @Override
  public Resource<?> get(Key paramKey)
  {
    return super.get(paramKey);
  }

  @Override
  protected int getSize(Resource<?> paramResponse)
  {
    if (paramResponse == null) {
      return super.getSize(null);
    }
    // Each entry counts its resource's own getSize against the maximum size; null falls back to
    // the base class size.
    return paramResponse.getSize();
  }

  /**
   * Removes every entry; each removed task reaches the callback.
   */
  @Override
  public void evictAll()
  {
    clearMemory();
  }

  @Override
  public void trimToSize(int paramInt)
  {
    // Level 40 or above clears everything. Levels 20 to 39, or exactly 15, trim to half the
    // maximum: with a maximum of 100, at most 50 stays. Any other level does nothing.
    if (paramInt >= 40)
    {
      evictAll();
    }
    else if ((paramInt >= 20) || (paramInt == 15))
    {
      long l = getMaxSize();
      trimToSize(l / 2L);
    }
  }
}
