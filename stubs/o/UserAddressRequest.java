// Stand-in for the wallet library's issuer.UserAddressRequest (play-services-tapandpay, served by no registry), under the name the
// app's copy of its creator (o.UserAddressRequestCreator) uses: field ids 2-8 as that creator reads them back.
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tapandpay.issuer.UserAddress;

public final class UserAddressRequest extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UserAddressRequest> CREATOR = new UserAddressRequestCreator();

    final int firstInt;
    final int secondInt;
    final byte[] bytes;
    final String firstString;
    final String secondString;
    final UserAddress address;
    final boolean flag;

    public UserAddressRequest(int firstInt, int secondInt, byte[] bytes, String firstString, String secondString, UserAddress address, boolean flag) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.bytes = bytes;
        this.firstString = firstString;
        this.secondString = secondString;
        this.address = address;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, firstInt);
        SafeParcelWriter.writeInt(parcel, 3, secondInt);
        SafeParcelWriter.writeByteArray(parcel, 4, bytes, false);
        SafeParcelWriter.writeString(parcel, 5, firstString, false);
        SafeParcelWriter.writeString(parcel, 6, secondString, false);
        SafeParcelWriter.writeParcelable(parcel, 7, address, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 8, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
