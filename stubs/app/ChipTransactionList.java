// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChipTransactionList extends WalletRecord {
    public static final Parcelable.Creator<ChipTransactionList> CREATOR = new Parcelable.Creator<ChipTransactionList>() {
        @Override
        public ChipTransactionList createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ChipTransactionList();
        }

        @Override
        public ChipTransactionList[] newArray(int size) {
            return new ChipTransactionList[size];
        }
    };

    ChipTransactionList() {
    }
}
