// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ResultData extends WalletRecord {
    public static final Parcelable.Creator<ResultData> CREATOR = new Parcelable.Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ResultData();
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };

    ResultData() {
    }
}
