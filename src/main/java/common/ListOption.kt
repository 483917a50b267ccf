/*
 * An option known by an id string and parcelled as that one string.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/** An option of an option list, known by its id. */
open class ListOption : Parcelable {
    lateinit var id: String

    constructor()

    /**
     * A null read becomes an empty string, so id is set here; after the no-argument constructor,
     * reading id before assigning it throws.
     */
    constructor(parcel: Parcel) {
        id = parcel.readString() ?: ""
    }

    open fun typeName(): String = "ListOption"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListOption> = object : Parcelable.Creator<ListOption> {
            override fun createFromParcel(parcel: Parcel): ListOption = ListOption(parcel)
            override fun newArray(size: Int): Array<ListOption?> = arrayOfNulls(size)
        }
    }
}
