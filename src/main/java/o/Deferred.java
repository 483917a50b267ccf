/*
 * Contract for a resource cache keyed by Key, with size trimming, full eviction and a callback;
 * LruTaskCache implements it and hands each evicted resource to Callback.onResult.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public abstract interface Deferred
{
  public abstract Resource<?> get(Key key);

  public abstract void trimToSize(int paramInt);

  public abstract void setCallback(Callback paramCallback);

  public abstract Resource<?> put(Key key, Resource<?> response);

  public abstract void evictAll();

  public static abstract interface Callback
  {
    public abstract void onResult(Resource<?> response);
  }
}
