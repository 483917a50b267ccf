/*
 * Receives binder transactions on the fused location provider callback descriptor and turns them
 * into onResult or onCompleted calls, which subclasses implement.
 */
package o;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends BinderStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    // transaction 1 carries a result, transaction 2 has no payload
    @Override
    protected final boolean handleTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        if (code == 1) {
            this.onResult((LocationProviderResult) ParcelHelper.createTyped(data, LocationProviderResult.CREATOR));
        }
        else {
            if (code != 2) {
                // Returning false reports the code as not handled.
                return false;
            }
            this.onCompleted();
        }
        return true;
    }
}
