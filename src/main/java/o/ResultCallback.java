/*
 * Binder interface that receives a ResponseWrapper as the result of a call.
 */
package o;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(ResponseWrapper responseWrapper);
}
