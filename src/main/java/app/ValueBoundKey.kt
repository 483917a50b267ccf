/*
 * Parcelable with a required valueKey and an optional string, placed after the superclass's parcel
 * fields. The optional string is written as a flag, 1 or 0, followed by the string only when the
 * flag is 1. The Parcel constructor reads these back in exactly that order, so reader and writer
 * must change together.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ValueBoundKey : ValueBoundParcelable {
    final override fun typeName(): String = "ValueBoundKey"

    lateinit var valueKey: String

    var optional: String? = null

    override fun toString(): String {
        return "ValueBoundKey"
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes empty, so valueKey is always initialized
        // here.
        valueKey = parcel.readString() ?: ""
        // A flag of 0 skips the read, so no string is consumed and optional stays null.
        optional = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(valueKey)
        val optionalOut = optional
        if (optionalOut != null) {
            out.writeInt(1)
            out.writeString(optionalOut)
        } else {
            out.writeInt(0)
        }
    }


    final override fun validate() {
        super.validate()
        // Throws when valueKey was never assigned after the no-argument constructor.
        if (!this::valueKey.isInitialized) {
            throw RuntimeException("Required response field valueKey of type ValueBoundKey is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundKey> = object : Parcelable.Creator<ValueBoundKey> {
            override fun createFromParcel(parcel: Parcel): ValueBoundKey {
                return ValueBoundKey(parcel)
            }

            override fun newArray(size: Int): Array<ValueBoundKey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
