/*
 * Handles incoming Binder transactions by reading an optional Bundle from transaction code 2 and
 * passing it to onPayload; any other code is left unhandled.
 */
package app;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import core.InAppReviewCallbackStub;

public abstract class BundleTransactionHandler extends InAppReviewCallbackStub implements BundleReceiver {
    @Override
    protected final boolean dispatchTransaction(int transactionCode, Parcel dataInput) {
        Bundle bundle;
        // Returning false for any other code lets the caller treat the transaction as not handled
        // here.
        if (transactionCode == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // A nonzero int flag means a Bundle follows in the parcel; zero delivers a null bundle
            // to onPayload.
            boolean hasBundle = dataInput.readInt() != 0;
            if (!hasBundle) {
                bundle = null;
            } else {
                bundle = creator.createFromParcel(dataInput);
            }
            int dataAvail = dataInput.dataAvail();
            // Leftover bytes mean the parcel held more than the flag and Bundle, so it is rejected
            // before onPayload ever runs.
            if (dataAvail > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("Parcel data not fully consumed, unread size: ");
                sb.append(dataAvail);
                throw new BadParcelableException(sb.toString());
            }
            onPayload(bundle);
            return true;
        }
        return false;
    }
}
