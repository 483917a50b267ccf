// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletConfig extends WalletRecord {
    public static final Parcelable.Creator<WalletConfig> CREATOR = new Parcelable.Creator<WalletConfig>() {
        @Override
        public WalletConfig createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new WalletConfig();
        }

        @Override
        public WalletConfig[] newArray(int size) {
            return new WalletConfig[size];
        }
    };

    WalletConfig() {
    }
}
