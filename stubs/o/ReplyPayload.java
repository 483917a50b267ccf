// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ReplyPayload extends WalletRecord {
    public static final Parcelable.Creator<ReplyPayload> CREATOR = new Parcelable.Creator<ReplyPayload>() {
        @Override
        public ReplyPayload createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ReplyPayload();
        }

        @Override
        public ReplyPayload[] newArray(int size) {
            return new ReplyPayload[size];
        }
    };

    ReplyPayload() {
    }
}
