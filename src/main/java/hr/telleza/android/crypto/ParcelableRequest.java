/*
 * Request type that can be passed as an Android parcel.
 */
package hr.telleza.android.crypto;

import android.os.Parcelable;

public interface ParcelableRequest extends Parcelable {
}
