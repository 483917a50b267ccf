package o;

import android.graphics.drawable.Drawable;

/**
 * A base {@link LoadTarget} implementation that stores the {@link LoadRequest} and ignores all other callbacks.
 *
 * @param <Z> The type of resource this target will receive.
 */
@Deprecated
public abstract class AbstractLoadTarget<Z> implements LoadTarget<Z> {
  /**
   * This is null until setRequest is called.
   */
  private LoadRequest request;

  @Override
  public void setRequest(LoadRequest request) {
    this.request = request;
  }

  @Override
  public LoadRequest getRequest() {
    return request;
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

  /**
   * This is final, so subclasses cannot react to onStart, unlike the other lifecycle callbacks.
   */
  @Override
  public final void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // Do nothing.
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    // Do nothing.
  }
}
