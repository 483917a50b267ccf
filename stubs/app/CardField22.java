// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): app.CardInfoCreator's field 22, read only through
// its CREATOR (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardField22 extends WalletRecord {
    public static final Parcelable.Creator<CardField22> CREATOR = new Parcelable.Creator<CardField22>() {
        @Override
        public CardField22 createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new CardField22();
        }

        @Override
        public CardField22[] newArray(int size) {
            return new CardField22[size];
        }
    };

    CardField22() {
    }
}
