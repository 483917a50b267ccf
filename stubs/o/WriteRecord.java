// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class WriteRecord extends WalletRecord {
    public static final Parcelable.Creator<WriteRecord> CREATOR = new Parcelable.Creator<WriteRecord>() {
        @Override
        public WriteRecord createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new WriteRecord();
        }

        @Override
        public WriteRecord[] newArray(int size) {
            return new WriteRecord[size];
        }
    };

    WriteRecord() {
    }
}
