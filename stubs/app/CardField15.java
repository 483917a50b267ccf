// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): app.CardInfoCreator's field 15, read only through
// its CREATOR (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardField15 extends WalletRecord {
    public static final Parcelable.Creator<CardField15> CREATOR = new Parcelable.Creator<CardField15>() {
        @Override
        public CardField15 createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new CardField15();
        }

        @Override
        public CardField15[] newArray(int size) {
            return new CardField15[size];
        }
    };

    CardField15() {
    }
}
