// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentDeviceInfo extends WalletRecord {
    public static final Parcelable.Creator<PaymentDeviceInfo> CREATOR = new Parcelable.Creator<PaymentDeviceInfo>() {
        @Override
        public PaymentDeviceInfo createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new PaymentDeviceInfo();
        }

        @Override
        public PaymentDeviceInfo[] newArray(int size) {
            return new PaymentDeviceInfo[size];
        }
    };

    PaymentDeviceInfo() {
    }
}
