/*
 * Binder callback interface that is handed the Status of an SMS retriever call.
 */
package o;

import android.os.IInterface;

public interface ISmsRetrieverResultCallback extends IInterface {
    void onResult(com.google.android.gms.common.api.Status status);
}
