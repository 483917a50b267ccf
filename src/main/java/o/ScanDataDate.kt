/*
 * A ScanData subtype with no parcelled fields of its own. Writing, reading and validation all go
 * through ScanData, and CREATOR restores instances through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * All parcelled state lives in ScanData. dateValue is not written and resets to its default on
 * read.
 */
open class ScanDataDate : ScanData {
    /**
     * typeName reports this mutable value, while toString always returns the fixed string.
     */
    var dateValue = "ScanDataDate"

    final override fun typeName(): String = dateValue


    override fun toString(): String {
        return "ScanDataDate"
    }


    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
    }

    /**
     * Adds no checks beyond those in ScanData.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanDataDate> {
            override fun newArray(p0: Int): Array<ScanDataDate?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): ScanDataDate {
                return ScanDataDate(p0)
            }
        }
    }

    constructor() : super()

    constructor(p0: Parcel) : super(p0)
}
