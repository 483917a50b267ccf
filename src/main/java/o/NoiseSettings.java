/*
 * A marker interface: a Parcelable subtype that declares no methods of its own.
 */
package o;

import android.os.Parcelable;

public interface NoiseSettings extends Parcelable {
}
