// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecurityParams extends WalletRecord {
    public static final Parcelable.Creator<SecurityParams> CREATOR = new Parcelable.Creator<SecurityParams>() {
        @Override
        public SecurityParams createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new SecurityParams();
        }

        @Override
        public SecurityParams[] newArray(int size) {
            return new SecurityParams[size];
        }
    };

    SecurityParams() {
    }
}
