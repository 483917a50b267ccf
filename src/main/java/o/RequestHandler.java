/*
 * Binder interface that handles an UnbindRequest and reports back through a ResponseCallback.
 */
package o;

import android.os.IInterface;

public interface RequestHandler extends IInterface {
    void handle(UnbindRequest unbindRequest, ResponseCallback resultCallback);
}
