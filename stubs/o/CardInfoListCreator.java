// Stand-in for the wallet library's creator of its card list (play-services-tapandpay, served by no registry), whose record the
// app copies as o.CardInfoList: it reads back what CardInfoList.writeToParcel writes (the cards under field id 2).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

public final class CardInfoListCreator implements Parcelable.Creator<CardInfoList> {
    @Override
    public CardInfoList createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        CardInfo[] cards = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 2) {
                cards = ParcelReader.readTypedArray(parcel, header, CardInfo.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CardInfoList(cards);
    }

    @Override
    public CardInfoList[] newArray(int size) {
        return new CardInfoList[size];
    }
}
