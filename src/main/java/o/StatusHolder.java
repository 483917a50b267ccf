/*
 * Parcelable wrapper around a single Status, exposed through getStatus, with a shared DEFAULT
 * instance and a creator for reading it back. writeToParcel opens a header, writes the status as
 * field 1 and then closes the header at the recorded position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusHolder extends ParcelableBase implements HasStatus {
    public static final StatusHolder DEFAULT;
    public static final Parcelable.Creator<StatusHolder> CREATOR;
    private final Status status;

    @Override
    public final Status getStatus() {
        return this.status;
    }

    static {
        Status status = Status.MediaBrowserCompatCustomActionResultReceiver;
        DEFAULT = new StatusHolder(status);
        CREATOR = new StatusHolderCreator();
    }

    public StatusHolder(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelableField(parcel, 1, this.status, i, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
