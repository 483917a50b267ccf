/*
 * Binder interface for fragment callbacks. Every method takes an int first, followed by a binder,
 * a bundle or a payload.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface FragmentCallback extends IInterface {
    void onCreateFragment(int i, IBinder iBinder, Bundle bundle);

    void onGetMapAsync(int i, IBinder iBinder, CallbackPayload payload);

    void onSaveFragmentState(int i, Bundle bundle);
}
