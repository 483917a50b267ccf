// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class WriteBody extends WalletRecord {
    public static final Parcelable.Creator<WriteBody> CREATOR = new Parcelable.Creator<WriteBody>() {
        @Override
        public WriteBody createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new WriteBody();
        }

        @Override
        public WriteBody[] newArray(int size) {
            return new WriteBody[size];
        }
    };

    WriteBody() {
    }
}
