package o;

import android.os.IInterface;

/**
 * Binder interface that receives a single result.
 */
public interface ProjectionCallback extends IInterface {

  /**
   * Invoked with the one result sent back through this binder.
   */
  void onResult(CallbackResult result);
}
