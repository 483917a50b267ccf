/*
 * Pairs the data kept by AbstractPair with a required image value. That value is written to and
 * read from a Parcel after the base class's data.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ImageInfo
import o.ParcelHelper

open class KeyImagePair : AbstractPair {
    var label = "KeyImagePair"

    override fun toString(): String {
        return "KeyImagePair"
    }

    lateinit var value: ImageInfo

    constructor()

    public constructor(from: Parcel) : super(from) {
        // No presence flag precedes the value. writeToParcel must therefore always write it, as
        // the class name and then the value, at this same position.
        value = ParcelHelper.readParcelable(from) as ImageInfo
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // required value: its class name, then the value itself
        dest.writeString(this.value.javaClass.name)
        dest.writeParcelable(this.value, 0)
    }

    public final override fun validate() {
        super.validate()

        // Catches objects made with the empty constructor whose value was never set.
        if (!::value.isInitialized) {
            throw RuntimeException("Required response field value of type KeyImagePair is missing")
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<KeyImagePair> = object : Parcelable.Creator<KeyImagePair> {
            override fun createFromParcel(parcel: Parcel): KeyImagePair = KeyImagePair(parcel)

            override fun newArray(size: Int): Array<KeyImagePair?> = arrayOfNulls(size)
        }
    }
}
