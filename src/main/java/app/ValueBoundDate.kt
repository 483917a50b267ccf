/*
 * Holds one required string value in a Parcelable. writeToParcel writes it after the superclass
 * fields, and the Parcel constructor that CREATOR calls reads it back in the same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ValueBoundDate : ValueBoundParcelable {
    final override fun typeName(): String = "ValueBoundDate"

    lateinit var value: String

    override fun toString(): String {
        return "ValueBoundDate"
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes empty, so the lateinit field is always set on this
        // path.
        value = parcel.readString() ?: ""
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(value)
    }


    final override fun validate() {
        super.validate()
        // Fails for an object made with the no-argument constructor whose value was never
        // assigned.
        if (!this::value.isInitialized) {
            throw RuntimeException("Required response field value of type ValueBoundDate is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundDate> = object : Parcelable.Creator<ValueBoundDate> {
            override fun createFromParcel(parcel: Parcel): ValueBoundDate {
                return ValueBoundDate(parcel)
            }

            override fun newArray(size: Int): Array<ValueBoundDate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
