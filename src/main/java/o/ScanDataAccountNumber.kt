/*
 * A ScanData subtype with no parcelled fields of its own. Writing, reading and validation all
 * delegate to ScanData, and CREATOR rebuilds instances through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * All parcelled state lives in ScanData. valueName is not written and resets to its default on
 * read.
 */
open class ScanDataAccountNumber : ScanData {
    /**
     * typeName returns whatever is assigned here, while toString keeps the fixed string even after
     * this value is changed.
     */
    var valueName = "ScanDataAccountNumber"

    final override fun typeName(): String = valueName


    override fun toString(): String {
        return "ScanDataAccountNumber"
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
        val CREATOR = object : Parcelable.Creator<ScanDataAccountNumber> {
            override fun newArray(p0: Int): Array<ScanDataAccountNumber?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): ScanDataAccountNumber {
                return ScanDataAccountNumber(p0)
            }
        }
    }

    constructor() : super()

    constructor(p0: Parcel) : super(p0)
}
