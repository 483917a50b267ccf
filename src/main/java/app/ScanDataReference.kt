/*
 * A ScanData subtype with no fields of its own in the parcel; reading, writing and validation all
 * pass straight through to ScanData.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ScanData

/**
 * Scan data of type `ScanDataReference`.
 */
open class ScanDataReference : ScanData {

    /**
     * Backs typeName. Because it is never parceled, a copy rebuilt through CREATOR reports the
     * default text even if the original's value was changed.
     */
    var scanDataReference: String = "ScanDataReference"

    constructor() : super()

    final override fun typeName(): String = scanDataReference

    override fun toString(): String = "ScanDataReference"

    /**
     * @suppress
     */
    final override fun validate() {
        super.validate()
    }

    @Suppress("MissingIsInitialized", "LongMethod", "ComplexMethod")
    constructor(parcel: Parcel) : super(parcel) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanDataReference> = object : Parcelable.Creator<ScanDataReference> {
            override fun createFromParcel(parcel: Parcel) = ScanDataReference(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ScanDataReference?>(size)
        }
    }
}
