// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServerPushResult extends WalletRecord {
    public static final Parcelable.Creator<ServerPushResult> CREATOR = new Parcelable.Creator<ServerPushResult>() {
        @Override
        public ServerPushResult createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ServerPushResult();
        }

        @Override
        public ServerPushResult[] newArray(int size) {
            return new ServerPushResult[size];
        }
    };

    ServerPushResult() {
    }
}
