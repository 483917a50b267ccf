// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ResultBody extends WalletRecord {
    public static final Parcelable.Creator<ResultBody> CREATOR = new Parcelable.Creator<ResultBody>() {
        @Override
        public ResultBody createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ResultBody();
        }

        @Override
        public ResultBody[] newArray(int size) {
            return new ResultBody[size];
        }
    };

    ResultBody() {
    }
}
