/*
 * Parcels an option's key and value as two strings, read back in the order they were written.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/** A value a chosen option sends: its key and value. */
open class OptionValue : Parcelable {
    /**
     * Must be set before writeToParcel or any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var key: String
    var value: String? = null

    constructor()

    constructor(parcel: Parcel) {
        // A null read becomes an empty key, so a parceled instance always has key initialised.
        key = parcel.readString() ?: ""
        value = parcel.readString()
    }

    open fun typeName(): String = "OptionValue"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionValue> = object : Parcelable.Creator<OptionValue> {
            override fun createFromParcel(parcel: Parcel): OptionValue = OptionValue(parcel)
            override fun newArray(size: Int): Array<OptionValue?> = arrayOfNulls(size)
        }
    }
}
