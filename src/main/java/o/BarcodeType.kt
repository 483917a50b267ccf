/*
 * Defines a parcelable response that adds one required string, initializationVector, to the fields
 * handled by ParcelableResponse. writeToParcel appends the string after the superclass data, and
 * the Parcel constructor reads it back in that same order after super(parcel). validate() runs the
 * superclass checks first.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class BarcodeType : ParcelableResponse {
    final override val typeName: String
        get() = "ActionPersistSessionSecure"

    lateinit var initializationVector: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null read is stored as an empty string, so an unparceled object always passes the
        // initialization check in validate().
        initializationVector = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        with(dest) {
            writeString(initializationVector)
        }
    }

    override fun toString(): String {
        return "ActionPersistSessionSecure"
    }

    final override fun validate() {
        super.validate()
        // Only an object built with the no-argument constructor and never assigned this field
        // reaches the throw.
        if (!::initializationVector.isInitialized) {
            throw RuntimeException("Required response field initializationVector of type ActionPersistSessionSecure is missing")
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BarcodeType> = object : Parcelable.Creator<BarcodeType> {
            override fun createFromParcel(parcel: Parcel): BarcodeType {
                return BarcodeType(parcel)
            }

            override fun newArray(size: Int): Array<BarcodeType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
