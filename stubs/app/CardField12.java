// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): app.CardInfoCreator's field 12, read only through
// its CREATOR (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardField12 extends WalletRecord {
    public static final Parcelable.Creator<CardField12> CREATOR = new Parcelable.Creator<CardField12>() {
        @Override
        public CardField12 createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new CardField12();
        }

        @Override
        public CardField12[] newArray(int size) {
            return new CardField12[size];
        }
    };

    CardField12() {
    }
}
