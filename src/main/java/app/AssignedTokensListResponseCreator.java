/*
 * Creator that Android calls to rebuild assigned-token list responses from parcels, singly or as
 * sized arrays.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link GetAllAssignedTokensListResponse} from the parcel its writeToParcel filled.
 */
public final class AssignedTokensListResponseCreator implements Parcelable.Creator<GetAllAssignedTokensListResponse> {
    @Override
    public GetAllAssignedTokensListResponse createFromParcel(Parcel parcel) {
        // The response's Parcel constructor must read fields in the order writeToParcel wrote
        // them.
        return new GetAllAssignedTokensListResponse(parcel);
    }

    @Override
    public GetAllAssignedTokensListResponse[] newArray(int size) {
        return new GetAllAssignedTokensListResponse[size];
    }
}
