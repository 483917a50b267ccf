// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActiveAccountInfo extends WalletRecord {
    public static final Parcelable.Creator<ActiveAccountInfo> CREATOR = new Parcelable.Creator<ActiveAccountInfo>() {
        @Override
        public ActiveAccountInfo createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ActiveAccountInfo();
        }

        @Override
        public ActiveAccountInfo[] newArray(int size) {
            return new ActiveAccountInfo[size];
        }
    };

    ActiveAccountInfo() {
    }
}
