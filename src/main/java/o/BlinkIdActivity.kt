/*
 * Parcelable scan state that adds one boolean flag after the fields its base class writes, and
 * reads it back at the same position.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class BlinkIdActivity : ParcelableScanBase {
    @JvmField
    var flag: Boolean = false

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Read after the base fields, matching the write order in writeToParcel.
        flag = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // On Android Q and later Parcel.writeBoolean is used; on older levels the flag is written
        // as the int 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlinkIdActivity> =
            object : Parcelable.Creator<BlinkIdActivity> {
                override fun createFromParcel(parcel: Parcel): BlinkIdActivity {
                    return BlinkIdActivity(parcel)
                }

                override fun newArray(size: Int): Array<BlinkIdActivity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
