/*
 * Parcelable model that adds one boolean flag after the fields its base type handles; the Parcel
 * constructor and writeToParcel must process them in the same order, base fields first, and
 * CREATOR rebuilds instances through that constructor.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class OcrLineScanActivity : BaseParcelable {

    @JvmField
    var enabled: Boolean = false

    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {
        this.enabled = ParcelHelper.readBoolean(`in`)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val value = if (enabled) 1 else 0
        // On API 29 and above the flag goes through Parcel.writeBoolean; on older versions it is
        // written as the int 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(value != 0)
            return
        }
        dest.writeInt(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OcrLineScanActivity> = object : Parcelable.Creator<OcrLineScanActivity> {
            override fun createFromParcel(parc: Parcel): OcrLineScanActivity {
                return OcrLineScanActivity(parc)
            }

            override fun newArray(size: Int): Array<OcrLineScanActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
