// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResourceReservation extends WalletRecord {
    public static final Parcelable.Creator<ResourceReservation> CREATOR = new Parcelable.Creator<ResourceReservation>() {
        @Override
        public ResourceReservation createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ResourceReservation();
        }

        @Override
        public ResourceReservation[] newArray(int size) {
            return new ResourceReservation[size];
        }
    };

    ResourceReservation() {
    }
}
