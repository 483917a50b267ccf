// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProvisioningData extends WalletRecord {
    public static final Parcelable.Creator<ProvisioningData> CREATOR = new Parcelable.Creator<ProvisioningData>() {
        @Override
        public ProvisioningData createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ProvisioningData();
        }

        @Override
        public ProvisioningData[] newArray(int size) {
            return new ProvisioningData[size];
        }
    };

    ProvisioningData() {
    }
}
