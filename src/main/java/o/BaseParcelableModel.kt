package o

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcelable root of o.TextParcelableModel: it holds no fields of its own, so it reads and
 * writes nothing before a subclass's fields.
 */
abstract class BaseParcelableModel : Parcelable {
    constructor()

    constructor(source: Parcel)

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
