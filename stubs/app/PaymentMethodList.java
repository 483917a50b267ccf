// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentMethodList extends WalletRecord {
    public static final Parcelable.Creator<PaymentMethodList> CREATOR = new Parcelable.Creator<PaymentMethodList>() {
        @Override
        public PaymentMethodList createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new PaymentMethodList();
        }

        @Override
        public PaymentMethodList[] newArray(int size) {
            return new PaymentMethodList[size];
        }
    };

    PaymentMethodList() {
    }
}
