// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): app.CardInfoCreator's field 36, read only through
// its CREATOR (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardField36 extends WalletRecord {
    public static final Parcelable.Creator<CardField36> CREATOR = new Parcelable.Creator<CardField36>() {
        @Override
        public CardField36 createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new CardField36();
        }

        @Override
        public CardField36[] newArray(int size) {
            return new CardField36[size];
        }
    };

    CardField36() {
    }
}
