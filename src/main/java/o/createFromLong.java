/*
 * Binder stub for the SMS retriever result callback. Transaction 1 carries an optional Status,
 * which is read and passed to onResult, left to subclasses.
 */
package o;

import android.os.Parcel;

public abstract class createFromLong extends canCreateUsingDelegate implements ISmsRetrieverResultCallback {
    public createFromLong() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel source, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // readParcelable gives null when the presence int is 0, so onResult can receive a null
        // Status.
        onResult(ParcelCodecs.readParcelable(source, com.google.android.gms.common.api.Status.CREATOR));
        return true;
    }
}
