// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactlessStatus extends WalletRecord {
    public static final Parcelable.Creator<ContactlessStatus> CREATOR = new Parcelable.Creator<ContactlessStatus>() {
        @Override
        public ContactlessStatus createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ContactlessStatus();
        }

        @Override
        public ContactlessStatus[] newArray(int size) {
            return new ContactlessStatus[size];
        }
    };

    ContactlessStatus() {
    }
}
