// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardList extends WalletRecord {
    public static final Parcelable.Creator<CardList> CREATOR = new Parcelable.Creator<CardList>() {
        @Override
        public CardList createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new CardList();
        }

        @Override
        public CardList[] newArray(int size) {
            return new CardList[size];
        }
    };

    CardList() {
    }
}
