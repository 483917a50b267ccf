/*
 * A Parcelable that carries one name; only the name is parcelled, and CREATOR rebuilds the object
 * through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class UserContactParcelable() : Parcelable {

    /**
     * Left unset by the no-arg constructor; calling writeToParcel before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    /**
     * A fixed label that is never written to the parcel.
     */
    @JvmField
    val contactType: String = "UserContact"

    constructor(name: String) : this() {
        this.name = name
    }

    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes an empty name.
        name = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        dest.writeString(name)
    }

    override fun toString(): String {
        return "UserContact"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserContactParcelable> = object : Parcelable.Creator<UserContactParcelable> {
            override fun newArray(size: Int): Array<UserContactParcelable?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): UserContactParcelable = UserContactParcelable(
                    parcel)
        }
    }
}
