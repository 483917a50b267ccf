// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): app.CardInfoCreator's field 25, read only through
// its CREATOR (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardField25Item extends WalletRecord {
    public static final Parcelable.Creator<CardField25Item> CREATOR = new Parcelable.Creator<CardField25Item>() {
        @Override
        public CardField25Item createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new CardField25Item();
        }

        @Override
        public CardField25Item[] newArray(int size) {
            return new CardField25Item[size];
        }
    };

    CardField25Item() {
    }
}
