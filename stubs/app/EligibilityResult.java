// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class EligibilityResult extends WalletRecord {
    public static final Parcelable.Creator<EligibilityResult> CREATOR = new Parcelable.Creator<EligibilityResult>() {
        @Override
        public EligibilityResult createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new EligibilityResult();
        }

        @Override
        public EligibilityResult[] newArray(int size) {
            return new EligibilityResult[size];
        }
    };

    EligibilityResult() {
    }
}
