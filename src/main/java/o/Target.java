/*
 * Declares an image target that receives lifecycle callbacks, reports its size through a
 * SizeReadyCallback, and takes drawables for its loading, error and empty states.
 */
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * As a Glide LifecycleListener, an implementer also gets the start, stop and destroy calls of the
 * lifecycle it is registered with.
 */
public interface Target<R> extends LifecycleListener {
  Request getRequest();

  void setRequest(R resource);

  /**
   * Sizes are delivered through the callback rather than returned.
   */
  void getSize(SizeReadyCallback callback);

  void setRequestCoordinator(Request request);

  void setLoadingDrawable(Drawable drawable);

  void setErrorDrawable(Drawable drawable);

  void setEmptyDrawable(Drawable drawable);

  void removeCallback(SizeReadyCallback callback);
}
