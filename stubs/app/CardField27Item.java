// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): app.CardInfoCreator's field 27, read only through
// its CREATOR (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardField27Item extends WalletRecord {
    public static final Parcelable.Creator<CardField27Item> CREATOR = new Parcelable.Creator<CardField27Item>() {
        @Override
        public CardField27Item createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new CardField27Item();
        }

        @Override
        public CardField27Item[] newArray(int size) {
            return new CardField27Item[size];
        }
    };

    CardField27Item() {
    }
}
