// Stand-in base for the wallet library's records (play-services-tapandpay, served by no registry) that the tree reads only
// through their CREATORs or names only as callback types (app.TokenDetailsCreator's TokenMetadata, app.CardInfoCreator's
// CardField* types, the payloads of app.PaymentServiceCallbacks and o.TapAndPayCallback): no file reads or writes a field of
// theirs, so a record takes its object's extent from the parcel, keeps none of its fields and is written back as an empty object.
package app;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public abstract class WalletRecord extends AbstractSafeParcelable {

    /** Reads the object header at the parcel's position and leaves the parcel just past the object. */
    protected static void skipFields(Parcel parcel) {
        parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
