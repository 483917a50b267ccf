/*
 * A ScanData subtype that adds no parceled fields. Both the Parcel constructor and writeToParcel
 * defer entirely to ScanData, and validate adds nothing.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ScanData

/**
 * Scan data of type `ScanDataIBAN`.
 */
open class ScanDataIban : ScanData {

    /**
     * typeName returns this mutable property, but the property is not written to the parcel, so an
     * unparceled copy reports the default text again.
     */
    var scanDataIban: String = "ScanDataIBAN"

    constructor() : super()

    final override fun typeName(): String = scanDataIban

    override fun toString(): String = "ScanDataIBAN"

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
        val CREATOR: Parcelable.Creator<ScanDataIban> = object : Parcelable.Creator<ScanDataIban> {
            override fun createFromParcel(parcel: Parcel) = ScanDataIban(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ScanDataIban?>(size)
        }
    }
}
