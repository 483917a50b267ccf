/*
 * Holds a country code and name as a Parcelable Digest. The Parcel constructor must read the two
 * strings in the order writeToParcel writes them, code then name, and CREATOR rebuilds instances
 * through that constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class CountryDigest : Digest {
    val label = "CountryDigest"
    /**
     * The no-argument constructor leaves this unset; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var code: String
    lateinit var name: String

    constructor()
    constructor(code: String, name: String) : this() {
        this.code = code
        this.name = name
    }

    constructor(parcel: Parcel) : this() {
        // A null string becomes empty, so both lateinit fields are assigned.
        code = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() = label

    companion object CREATOR : Parcelable.Creator<CountryDigest> {
        override fun createFromParcel(parcel: Parcel): CountryDigest {
            return CountryDigest(parcel)
        }

        override fun newArray(size: Int): Array<CountryDigest?> {
            return arrayOfNulls(size)
        }
    }
}
