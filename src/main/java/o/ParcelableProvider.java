/*
 * Contract with a single method that returns an Android Parcelable.
 */
package o;

import android.os.Parcelable;

public interface ParcelableProvider {
    Parcelable toParcelable();
}
