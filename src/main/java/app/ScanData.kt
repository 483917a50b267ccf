package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the scanned data kinds (ScanDataIBAN, ScanDataReference, ...). It carries no fields, so each
 * kind's parcel holds its own fields only.
 */
abstract class ScanData() : Parcelable {

    constructor(parcel: Parcel) : this()

    open fun validateScanData() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0
}
