// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): app.CardInfoCreator's field 23, read only through
// its CREATOR (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardField23 extends WalletRecord {
    public static final Parcelable.Creator<CardField23> CREATOR = new Parcelable.Creator<CardField23>() {
        @Override
        public CardField23 createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new CardField23();
        }

        @Override
        public CardField23[] newArray(int size) {
            return new CardField23[size];
        }
    };

    CardField23() {
    }
}
