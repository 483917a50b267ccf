// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushSession extends WalletRecord {
    public static final Parcelable.Creator<PushSession> CREATOR = new Parcelable.Creator<PushSession>() {
        @Override
        public PushSession createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new PushSession();
        }

        @Override
        public PushSession[] newArray(int size) {
            return new PushSession[size];
        }
    };

    PushSession() {
    }
}
