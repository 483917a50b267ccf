package o;

import android.graphics.drawable.Drawable;

public interface KeyDeserializer<R> extends LifecycleListener {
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
