/*
 * Adds a required end timestamp and an optional extra string to the data of o.ImageData. It
 * carries both through a Parcel in the same order in each direction, after the base class's data.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ImageData

open class InstantPaymentQrImage : ImageData {
    var label = "InstantPaymentQRImageData"

    override fun toString(): String {
        return "InstantPaymentQRImageData"
    }

    lateinit var endTimestamp: String
    var extra: String? = null

    constructor()

    public constructor(from: Parcel) : super(from) {
        // A null string read here becomes an empty string. So an object built from a Parcel always
        // has endTimestamp set and passes validate.
        endTimestamp = from.readString() ?: ""
        extra = if (from.readInt() != 0) from.readString() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Throws if endTimestamp was never set. It is written with no presence flag because the
        // Parcel constructor reads this string unconditionally.
        dest.writeString(this.endTimestamp)
        // presence flag, then the string when present
        val extra = this.extra
        if (extra != null) {
            dest.writeInt(1)
            dest.writeString(extra)
        } else {
            dest.writeInt(0)
        }
    }

    public final override fun validate() {
        super.validate()

        if (!::endTimestamp.isInitialized) {
            throw RuntimeException("Required response field endTimestamp of type InstantPaymentQRImageData is missing")
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InstantPaymentQrImage> = object : Parcelable.Creator<InstantPaymentQrImage> {
            override fun createFromParcel(parcel: Parcel): InstantPaymentQrImage = InstantPaymentQrImage(parcel)

            override fun newArray(size: Int): Array<InstantPaymentQrImage?> = arrayOfNulls(size)
        }
    }
}
