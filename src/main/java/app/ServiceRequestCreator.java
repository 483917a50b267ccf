/*
 * Converts a ServiceRequest to and from a Parcel as a sequence of numbered fields inside one
 * header. writeToParcel opens the header, writes each request member under a fixed id and then
 * closes the header. createFromParcel reads fields in whatever order they appear until it reaches
 * the end position given by the header, and builds the request from them. Both methods must keep
 * the same id for each member, or values land in the wrong constructor argument.
 */
package app;

import o.ParcelWriter;

import o.ParcelReader;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;

public final class ServiceRequestCreator implements Parcelable.Creator<ServiceRequest> {
    /**
     * Writes the request's members under ids 1 to 8 and 10 to 15. The given flags are passed on to
     * the nested Parcelable writes.
     */
    static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
        // The position returned here must be handed to finishHeader after the last field, so every
        // field write sits between these two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeIntField(parcel, 1, request.version);
        ParcelWriter.writeIntField(parcel, 2, request.serviceId);
        ParcelWriter.writeIntField(parcel, 3, request.clientVersion);
        ParcelWriter.writeStringField(parcel, 4, request.packageName, false);
        ParcelWriter.writeBinderField(parcel, 5, request.binder, false);
        ParcelWriter.writeParcelableArray(parcel, 6, request.scopes, flags, false);
        ParcelWriter.writeBundleField(parcel, 7, request.extras, false);
        ParcelWriter.writeParcelableField(parcel, 8, request.account, flags, false);
        ParcelWriter.writeParcelableArray(parcel, 10, request.defaultFeatures, flags, false);
        ParcelWriter.writeParcelableArray(parcel, 11, request.apiFeatures, flags, false);
        ParcelWriter.writeBooleanField(parcel, 12, request.telemetryRequested);
        ParcelWriter.writeIntField(parcel, 13, request.requestId);
        ParcelWriter.writeBooleanField(parcel, 14, request.internalRequest);
        // The attribution tag is read through its getter, while every other member is read as a
        // field.
        ParcelWriter.writeStringField(parcel, 15, request.getAttributionTag(), false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final ServiceRequest createFromParcel(Parcel parcel) {
        // The returned value is used as the parcel position where this object's fields stop.
        int end = ParcelReader.readHeader(parcel);
        String attributionTag = null;
        boolean internalRequest = false;
        String packageName = null;
        // Fields missing from the parcel keep these starting values. For example, a parcel
        // carrying only ids 1 and 4 gives a request with a null binder and account, zero ints,
        // false flags, a new empty Bundle and the NO_SCOPES and NO_FEATURES arrays.
        Scope[] scopes = ServiceRequest.NO_SCOPES;
        Bundle extras = new Bundle();
        ApiFeature[] defaultFeatures = ServiceRequest.NO_FEATURES;
        // Both feature arrays start as the same NO_FEATURES array until ids 10 or 11 replace them.
        ApiFeature[] apiFeatures = defaultFeatures;
        boolean telemetryRequested = false;
        int requestId = 0;
        int clientVersion = 0;
        int serviceId = 0;
        Account account = null;
        IBinder binder = null;
        int version = 0;
        // Fields may come in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    clientVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    defaultFeatures = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                    break;
                case 11:
                    apiFeatures = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                    break;
                case 12:
                    telemetryRequested = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    requestId = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    internalRequest = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    attributionTag = ParcelReader.readString(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel with extra fields still decodes.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop to check that reading ended at the header's end position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, telemetryRequested, requestId, internalRequest, attributionTag);
    }

    @Override // android.os.Parcelable.Creator
    public final ServiceRequest[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
