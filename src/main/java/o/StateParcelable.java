/*
 * Marker interface for Parcelable state objects; it adds no methods.
 */
package o;

import android.os.Parcelable;

public interface StateParcelable extends Parcelable {
}
