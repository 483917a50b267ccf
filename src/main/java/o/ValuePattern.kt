/*
 * Adds one required pattern string to a parcelable constraint. The pattern is written after the
 * parent's fields and read back in the same order, and validate adds a check that it was set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelableConstraint

open class ValuePattern : ParcelableConstraint {
    private val kind: String = "ValuePattern"
    lateinit var pattern: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes empty, so an unparceled instance always has the
        // pattern set and passes that check in validate.
        pattern = parcel.readString() ?: ""
    }

    final override fun typeName(): String {
        return kind
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The pattern must be assigned before writing, because reading an unset lateinit property
        // throws.
        dest.writeString(pattern)
    }

    override fun toString(): String = kind

    final override fun validate() {
        super.validate()
        if (!::pattern.isInitialized)
            throw RuntimeException("Required response field pattern of type ValuePattern is missing")

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValuePattern> = object : Parcelable.Creator<ValuePattern> {
            override fun createFromParcel(parcel: Parcel): ValuePattern {
                return ValuePattern(parcel)
            }

            override fun newArray(size: Int): Array<ValuePattern?> {
                return arrayOfNulls(size)
            }
        }
    }

}
