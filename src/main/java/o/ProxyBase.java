package o;

import android.os.IBinder;
import android.os.Parcel;

/**
 * The binder proxy base under the names o.TapAndPayServiceProxy calls: a request parcel that
 * carries the interface token, and a call that waits for the service to take it (rethrowing what
 * the service wrote) and recycles both parcels.
 */
public class ProxyBase extends BaseBinderProxy {
    public ProxyBase(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    public final void transact(int code, Parcel data) {
        transactVoid(code, data);
    }
}
