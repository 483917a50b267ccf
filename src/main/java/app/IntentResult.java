/*
 * Parcelable result that carries a status code and an optional Intent, and reports them to callers
 * as a Status. It is written as numbered parcel fields 1 to 3, and its CREATOR is an
 * IntentResultCreator.
 */
package app;

import o.ParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntentResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();
    final int apiVersion;
    private int statusCode;
    private Intent intent;

    IntentResult(int apiVersion, int statusCode, Intent intent) {
        this.apiVersion = apiVersion;
        this.statusCode = statusCode;
        this.intent = intent;
    }

    public IntentResult() {
        // The defaults are apiVersion 2, code 0 and no Intent, which getStatus reports as
        // RESULT_SUCCESS.
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // Only code 0 counts as success; any other code maps to RESULT_CANCELED.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int version = this.apiVersion;
        // The position from beginHeader is passed to finishHeader, so all three fields must be
        // written between those two calls.
        int start = ParcelWriter.beginHeader(parcel);
        // The field ids 1, 2 and 3 form the parcel layout that readers of this object depend on.
        ParcelWriter.writeIntField(parcel, 1, version);
        ParcelWriter.writeIntField(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelableField(parcel, 3, this.intent, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
