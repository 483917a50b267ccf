package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

public final class CardInfoList extends ParcelableBase {
    public static final Parcelable.Creator<CardInfoList> CREATOR = new CardInfoListCreator();
    final CardInfo[] cards;

    public CardInfoList(CardInfo[] cards) {
        this.cards = cards;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        // Cards go under field id 2, with the write flags passed on. Field 1 is never written.
        ParcelWriter.writeParcelableArray(parcel, 2, this.cards, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
